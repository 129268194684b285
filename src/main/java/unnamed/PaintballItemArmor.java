/*
 * Armor item for the paint colors whose texture lookups return fixed paths. Every item uses the
 * shared items sheet, while getArmorTextureFile picks a per-color sheet by comparing the stack's c
 * with the bQ of the pieces registered in mod_Paintball.
 */
package unnamed;

import forge.IArmorTextureProvider;
import forge.ITextureProvider;

public class PaintballItemArmor extends ql implements ITextureProvider, IArmorTextureProvider
{

	public PaintballItemArmor(int i, cg enumarmormaterial, int j, int k)
	{
		super(i, enumarmormaterial, j, k);
	}
	
	public String getTextureFile(){
		return "/Paintball/items.png";
	}
    
	/**
	 * Helmet, chest and boots of a color share 1.png, and legs use 2.png; e.g. a stack whose c
	 * equals mod_Paintball.BlueLegs.bQ gets /Paintball/Blue/2.png. Colors are checked in order,
	 * and the first match wins.
	 */
	public String getArmorTextureFile(aan itemstack){
		
    	if (itemstack.c == mod_Paintball.RedHelmet.bQ || itemstack.c == mod_Paintball.RedChest.bQ || itemstack.c == mod_Paintball.RedBoots.bQ){
            return "/Paintball/Red/1.png";
    	}else if (itemstack.c == mod_Paintball.RedLegs.bQ){
            return "/Paintball/Red/2.png";
    		
    	}else if (itemstack.c == mod_Paintball.OrangeHelmet.bQ || itemstack.c == mod_Paintball.OrangeChest.bQ || itemstack.c == mod_Paintball.OrangeBoots.bQ){
            return "/Paintball/Orange/1.png";
    	}else if (itemstack.c == mod_Paintball.OrangeLegs.bQ){
            return "/Paintball/Orange/2.png";
    		
    	}else if (itemstack.c == mod_Paintball.YellowHelmet.bQ || itemstack.c == mod_Paintball.YellowChest.bQ || itemstack.c == mod_Paintball.YellowBoots.bQ){
            return "/Paintball/Yellow/1.png";
    	}else if (itemstack.c == mod_Paintball.YellowLegs.bQ){
            return "/Paintball/Yellow/2.png";
    		
    	}else if (itemstack.c == mod_Paintball.GreenHelmet.bQ || itemstack.c == mod_Paintball.GreenChest.bQ || itemstack.c == mod_Paintball.GreenBoots.bQ){
            return "/Paintball/Green/1.png";
    	}else if (itemstack.c == mod_Paintball.GreenLegs.bQ){
            return "/Paintball/Green/2.png";
    		
    	}else if (itemstack.c == mod_Paintball.BlueHelmet.bQ || itemstack.c == mod_Paintball.BlueChest.bQ || itemstack.c == mod_Paintball.BlueBoots.bQ){
            return "/Paintball/Blue/1.png";
    	}else if (itemstack.c == mod_Paintball.BlueLegs.bQ){
            return "/Paintball/Blue/2.png";
    		
    	}else if (itemstack.c == mod_Paintball.PurpleHelmet.bQ || itemstack.c == mod_Paintball.PurpleChest.bQ || itemstack.c == mod_Paintball.PurpleBoots.bQ){
            return "/Paintball/Purple/1.png";
    	}else if (itemstack.c == mod_Paintball.PurpleLegs.bQ){
            return "/Paintball/Purple/2.png";
    	}
    	
		// A stack that matches none of the 24 registered pieces gets null.
		return null;
		
	}
}
