package unnamed;

import forge.ITextureProvider;

/**
 * Recolors team objects it is used on; any other entity is left unchanged.
 */
public class PaintballItemBrush extends yr implements ITextureProvider
{

	private String brush_color;
	
	public PaintballItemBrush(int i, String color){
		super(i); 
		bR = 1;
		this.brush_color = color;
	}
	
	/**
	 * Only the color field changes; other state such as a weapon rack's cooldown is kept.
	 */
	public void a(aan par1ItemStack, acq par2EntityLiving){
		if (par2EntityLiving instanceof PaintballEntityArmorRacks){
			PaintballEntityArmorRacks speed = (PaintballEntityArmorRacks)par2EntityLiving;
			speed.armorrack_color = this.brush_color;
		}else if (par2EntityLiving instanceof PaintballEntityClaymores){
			PaintballEntityClaymores speed = (PaintballEntityClaymores)par2EntityLiving;
			speed.claymore_color = this.brush_color;
		}else if (par2EntityLiving instanceof PaintballEntityC4){
			PaintballEntityC4 speed = (PaintballEntityC4)par2EntityLiving;
			speed.c4_color = this.brush_color;
		}else if (par2EntityLiving instanceof PaintballEntityFlags){
			PaintballEntityFlags speed = (PaintballEntityFlags)par2EntityLiving;
			speed.flag_color = this.brush_color;
		}else if (par2EntityLiving instanceof PaintballEntityMedKits){
			PaintballEntityMedKits speed = (PaintballEntityMedKits)par2EntityLiving;
			speed.medkit_color = this.brush_color;
		}else if (par2EntityLiving instanceof PaintballEntityPods){
			PaintballEntityPods speed = (PaintballEntityPods)par2EntityLiving;
			speed.pod_color = this.brush_color;
		}else if (par2EntityLiving instanceof PaintballEntityWeaponRacks){
			PaintballEntityWeaponRacks speed = (PaintballEntityWeaponRacks)par2EntityLiving;
			speed.weaponrack_color= this.brush_color;
		}
	}
	
	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
