/*
 * Item tied to one color that recolors any of seven paintball entity types by overwriting that
 * entity's public color field with its own. Other entities are left unchanged.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemBrush extends yr implements ITextureProvider
{

	private String brush_color;
	
	public PaintballItemBrush(int i, String color){
		super(i); 
		bR = 1;
		this.brush_color = color;
	}
	
	/**
	 * At most one branch applies. Nothing here checks world state or consumes the stack, so the
	 * change happens on whichever side calls this.
	 */
	public void a(aan itemstack, acq entityliving){
		if (entityliving instanceof PaintballEntityArmorRacks){
			PaintballEntityArmorRacks target = (PaintballEntityArmorRacks)entityliving;
			target.armorrack_color = this.brush_color;
		}else if (entityliving instanceof PaintballEntityClaymores){
			PaintballEntityClaymores target = (PaintballEntityClaymores)entityliving;
			target.claymore_color = this.brush_color;
		}else if (entityliving instanceof PaintballEntityC4){
			PaintballEntityC4 target = (PaintballEntityC4)entityliving;
			target.c4_color = this.brush_color;
		}else if (entityliving instanceof PaintballEntityFlags){
			PaintballEntityFlags target = (PaintballEntityFlags)entityliving;
			target.flag_color = this.brush_color;
		}else if (entityliving instanceof PaintballEntityMedKits){
			PaintballEntityMedKits target = (PaintballEntityMedKits)entityliving;
			target.medkit_color = this.brush_color;
		}else if (entityliving instanceof PaintballEntityPods){
			PaintballEntityPods target = (PaintballEntityPods)entityliving;
			target.pod_color = this.brush_color;
		}else if (entityliving instanceof PaintballEntityWeaponRacks){
			PaintballEntityWeaponRacks target = (PaintballEntityWeaponRacks)entityliving;
			target.weaponrack_color= this.brush_color;
		}
	}
	
	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
