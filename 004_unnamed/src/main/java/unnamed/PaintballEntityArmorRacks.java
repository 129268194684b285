package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PaintballEntityArmorRacks extends PaintballEntityObjects implements IAdditionalSpawnData, ISpawnHandler {
 
	public String armorrack_color;	
	private int armorrack_cooldown;	
	private double armorrack_X;	
	private double armorrack_Z;	
	private double armorrack_Yaw;	
	private Entity currentTarget;	
	
    public PaintballEntityArmorRacks(World par1World)
    {
        super(par1World);
    }

	public PaintballEntityArmorRacks(World par1World, double par3, double par5, double par7)
	{
		super(par1World);
		setSize(0.7F, 0.35F);
		setPosition(par3, par5, par7);
		yOffset = 0.0F;
	}

	public PaintballEntityArmorRacks(World world, String color, double d, double d1, double d2) {
		super(world);
		setSize(0.7F, 0.35F);
		setPosition(d, d1, d2);
		motionX = 0;
		motionY = 0;
		motionZ = 0;
		prevPosX = d;
		prevPosY = d1;
		prevPosZ = d2;
		
		if (!world.isRemote)
		{
			EntityPlayer entity = this.findPlayer();
			if (entity != null)
			{
				// Facing the nearest visible player and then turning 180 degrees leaves the rack's
				// front toward that player, snapped to a right angle. With no player in range, the
				// yaw stays as it was.
				this.faceEntity(entity, 180F, 180F);
				this.rotationYaw -= 180F;
				this.rotationYaw = snapToGrid(this.rotationYaw);
				this.renderYawOffset = this.rotationYaw;
			}
		}


		armorrack_color = color;
		armorrack_X = d;
		armorrack_Z = d2;
		// These saved values are what onUpdate restores each tick, so they must be set after the
		// facing step.
		armorrack_Yaw = this.rotationYaw;
	}

	protected void entityInit()
    {
        super.entityInit();
        // Slot 20 carries the cooldown and slot 21 the color to clients; onUpdate and interact
        // read them there on the remote side.
        this.dataWatcher.addObject(20, Integer.valueOf(0));
        this.dataWatcher.addObject(21, "");
    }
	
	public void onUpdate() { 
		super.onUpdate();
		// Yaw and horizontal position are reapplied every tick from the stored values, so the rack
		// cannot be turned or pushed sideways; only posY may change.
		this.rotationYaw = (float) armorrack_Yaw;
		this.renderYawOffset = this.rotationYaw;
		this.setPosition(this.armorrack_X, this.posY, this.armorrack_Z);
		if (armorrack_cooldown > 0)
		{
			armorrack_cooldown--;
		}

		World theWorld = ModLoader.getMinecraftInstance().theWorld;
		int cooldown;
		String color;
		// Clients read cooldown and color from data watcher slots 20 and 21 because the client
		// copy never counts its own cooldown down; the server uses its fields directly.
		if (theWorld.isRemote){
			cooldown = dataWatcher.getWatchableObjectInt(20);
			color = dataWatcher.getWatchableObjectString(21);
			this.armorrack_color = color;
		}
		else{
			cooldown = armorrack_cooldown;
			color = armorrack_color;
		}
		
		// Texture stage follows the remaining cooldown in 240-tick bands: 1200 down to 960 shows
		// armor6, 0 shows armor1. Example: cooldown 500 falls in 480..719 and picks armor4.
		if (cooldown >= 960)
		{
			texture = "/Paintball/" + color + "/armor6.png";
		}
		else if (cooldown >= 720 && cooldown < 960)
		{
			texture = "/Paintball/" + color + "/armor5.png";
		}
		else if (cooldown >= 480 && cooldown < 720)
		{
			texture = "/Paintball/" + color + "/armor4.png";
		}
		else if (cooldown >= 240 && cooldown < 480)
		{
			texture = "/Paintball/" + color + "/armor3.png";
		}
		else if (cooldown > 0 && cooldown < 240)
		{
			texture = "/Paintball/" + color + "/armor2.png";
		}
		else 
		{
			texture = "/Paintball/" + color + "/armor1.png";
		}
		
	}
	
	// Rounds a yaw angle to the nearest multiple of 90 degrees
	public float snapToGrid(float find)
	{
		if (find < 0)
		{
			// Java's % keeps the sign of the dividend, so negative yaws are shifted into 0..360
			// here. Example: -100 % 360 is -100, plus 360 gives 260, which snaps to 270.
			find = find % 360 + 360;
		}
		else 
		{
			find = find % 360;
		}
		
		// Each quarter is centred on its right angle, so 45 rounds up to 90 and 315 rounds up to a
		// full turn, returned as 0.
		if ((find < 45) || (find >= 315))
			{
				return 0;
			}
		else if ((find >= 45) && (find < 135))
			{
				return 90;
			}
		else if ((find >= 135) && (find < 225))
			{
				return 180;
			}
		else 
			{
				return 270;
			}
		}
	
	public boolean interact(EntityPlayer entityplayer) {
		World theWorld = ModLoader.getMinecraftInstance().theWorld;
        // Only an empty hand or this color's brush from brushMap may take armor; any other held
        // item declines the interaction.
        if (( !theWorld.isRemote && theWorld.isRemote) || (entityplayer.inventory.getCurrentItem() != null && (entityplayer.inventory.getCurrentItem().itemID != ((Item) mod_Paintball.brushMap.get(this.armorrack_color)).shiftedIndex) ))
        {
        	return false;
        }
        int cooldown;
        if (theWorld.isRemote)
        {
			cooldown = dataWatcher.getWatchableObjectInt(20);
        }
        else 
        {
        	cooldown = armorrack_cooldown;
        }
        // A rack still cooling down consumes the click without giving anything.
        if (cooldown != 0)
        {
        	return true;
        }
        else
        {
        	Item[] armor = (Item[]) mod_Paintball.armorMap.get(this.armorrack_color);
        	// Pieces are handed out from index 3 down to 0. Any single piece that fits is enough
        	// to start the cooldown, even if the others did not.
        	boolean add1 = entityplayer.inventory.addItemStackToInventory(new ItemStack(armor[3], 1));
        	boolean add2 = entityplayer.inventory.addItemStackToInventory(new ItemStack(armor[2], 1));
        	boolean add3 = entityplayer.inventory.addItemStackToInventory(new ItemStack(armor[1], 1));
        	boolean add4 = entityplayer.inventory.addItemStackToInventory(new ItemStack(armor[0], 1));
            
            if ((add1) || (add2) || (add3) || (add4))
            {
            	System.out.println("Given Client");
            	// 1200 ticks matches the top of the texture bands in onUpdate, so a freshly used
            	// rack starts at armor6.
            	this.armorrack_cooldown = 1200;
            	Item yr1 = ((Item) mod_Paintball.pelletMap.get(this.armorrack_color));
            	theWorld.playSoundAtEntity(entityplayer, "random.pop", 1.0F, 1.0F / (Item.itemRand.nextFloat() * 0.4F + 0.8F));
            }
            return true;
        }

	}

	protected EntityPlayer findPlayer()
	{
		EntityPlayer entityplayer = this.worldObj.getClosestPlayerToEntity(this, 16D);
		if ((entityplayer != null) && (canSee(entityplayer)))
		{
			return entityplayer;
		}
		else
		{
			return null;
		}
	}
	
    public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
    	// While cooling down the rack ignores every hit, so it cannot be damaged or killed until
    	// the cooldown reaches 0.
    	if (this.armorrack_cooldown == 0)
    	{
	        if (this.worldObj.isRemote)
	        {
	            return false;
	        }
	        else
	        {
	            this.idleTime = 0;
	
	            if (this.health <= 0)
	            {
	                return false;
	            }
	            else if ((par1DamageSource.fireDamage()) && (this.isPotionActive(Potion.fireResistance)))
	            {
	                return false;
	            }
	            else
	            {
	                this.knockbackAmount = 1.5F;
	                boolean var3 = true;
	
	                // Within the first half of the hurt-immunity window only damage above the last
	                // hit counts, and only the excess is applied.
	                if ((float)this.hurtResistantTime > (float)this.maxHurtResistantTime / 2.0F)
	                {
	                    if (par2 <= this.lastDamage)
	                    {
	                        return false;
	                    }
	
	                    this.damageEntity(par1DamageSource, par2 - this.lastDamage);
	                    this.lastDamage = par2;
	                    var3 = false;
	                }
	                else
	                {
	                    this.lastDamage = par2;
	                    this.prevHealth = this.health;
	                    this.hurtResistantTime = this.maxHurtResistantTime;
	                    this.damageEntity(par1DamageSource, par2);
	                    this.hurtTime = this.maxHurtTime = 10;
	                }
	
	                this.attackedAtYaw = 0.0F;
	                Entity var4 = par1DamageSource.getEntity();
	
	                if (var4 != null)
	                {
	                    if (var4 instanceof EntityLiving)
	                    {
	                        this.setRevengeTarget((EntityLiving)var4);
	                    }
	
	                    if (var4 instanceof EntityPlayer)
	                    {
	                        this.recentlyHit = 60;
	                        this.attackingPlayer = (EntityPlayer)var4;
	                    }
	                    else if (var4 instanceof EntityWolf)
	                    {
	                        EntityWolf var5 = (EntityWolf)var4;
	
	                        if (var5.isTamed())
	                        {
	                            this.recentlyHit = 60;
	                            this.attackingPlayer = null;
	                        }
	                    }
	                }
	
	                if (var3)
	                {
	                    this.worldObj.setEntityState(this, (byte)2);
	                    this.markVelocityChanged();
	
	                    if (var4 != null)
	                    {
	                        double var9 = var4.posX - this.posX;
	                        double var7;
	
	                        // If the attacker sits almost exactly on the rack, a small random
	                        // offset is drawn again until the knockback direction is no longer
	                        // near zero.
	                        for (var7 = var4.posZ - this.posZ; var9 * var9 + var7 * var7 < 1.0E-4D; var7 = (Math.random() - Math.random()) * 0.01D)
	                        {
	                            var9 = (Math.random() - Math.random()) * 0.01D;
	                        }
	
	                        this.attackedAtYaw = (float)(Math.atan2(var7, var9) * 180.0D / Math.PI) - this.rotationYaw;
	                        this.knockBack(var4, par2, var9, var7);
	                    }
	                    else
	                    {
	                        // With no attacking entity the hurt direction is a random choice of 0
	                        // or 180 degrees.
	                        this.attackedAtYaw = (float)((int)(Math.random() * 2.0D)) * 180;
	                    }
	                }
	
	                if (this.health <= 0)
	                {
	                    if (var3)
	                    {
	                        this.worldObj.playSoundAtEntity(this, this.getDeathSound(), this.getSoundVolume(), this.getSoundPitch());
	                    }
	
	                    this.onDeath(par1DamageSource);
	                }
	                else if (var3)
	                {
	                    this.worldObj.playSoundAtEntity(this, this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
	                }
	
	                return true;
	            }
	        }
    	}
    	else
    	{
    		return false;
    	}
    }
    
    private float getSoundPitch()
    {
        // Children get a pitch around 1.5, adults around 1.0, each varied by up to ±0.2.
        return this.isChild() ? (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.5F : (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
    }
	
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setString("Color", this.armorrack_color);
        nbttagcompound.setInteger("Cooldown", this.armorrack_cooldown);
        nbttagcompound.setDouble("X", this.armorrack_X);
        nbttagcompound.setDouble("Z", this.armorrack_Z);
        nbttagcompound.setDouble("Yaw", this.armorrack_Yaw);
    }        
    
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        super.readEntityFromNBT(nbttagcompound);
        this.armorrack_color = nbttagcompound.getString("Color");
        this.armorrack_cooldown = nbttagcompound.getInteger("Cooldown");
        this.armorrack_X = nbttagcompound.getDouble("X");
        this.armorrack_Z = nbttagcompound.getDouble("Z");
        this.armorrack_Yaw = nbttagcompound.getDouble("Yaw");
    }

	public void writeSpawnData(DataOutputStream data) throws IOException {
		// writeUTF cannot take null, so a missing color is sent as an empty string. On read it
		// comes back as "" rather than null.
		data.writeUTF(this.armorrack_color == null ? "" : this.armorrack_color);
		data.writeDouble(this.armorrack_X);
		data.writeDouble(this.armorrack_Z);
		data.writeDouble(this.armorrack_Yaw);
		data.writeInt(this.armorrack_cooldown);
	}

	/**
	 * Fields must be read in the same order writeSpawnData writes them: color, X, Z, yaw,
	 * cooldown.
	 */
	public void readSpawnData(DataInputStream data) throws IOException {
		 this.armorrack_color = data.readUTF();
         this.armorrack_X = data.readDouble();
         this.armorrack_Z = data.readDouble();
         this.armorrack_Yaw = data.readDouble();
         this.armorrack_cooldown = data.readInt();
	}

	/**
	 * Drops the rack item matching the color itself. Unknown colors drop nothing, and the 0 return
	 * means no extra item id is dropped.
	 */
	protected int getDropItem() {
		if ("Red".equals(this.armorrack_color)) { entityDropItem(new ItemStack(mod_Paintball.RedArmorRack), 0.0F); }
		else if ("Orange".equals(this.armorrack_color)) { entityDropItem(new ItemStack(mod_Paintball.OrangeArmorRack), 0.0F); }
		else if ("Yellow".equals(this.armorrack_color)) { entityDropItem(new ItemStack(mod_Paintball.YellowArmorRack), 0.0F); }
		else if ("Green".equals(this.armorrack_color)) { entityDropItem(new ItemStack(mod_Paintball.GreenArmorRack), 0.0F); }
		else if ("Blue".equals(this.armorrack_color)) { entityDropItem(new ItemStack(mod_Paintball.BlueArmorRack), 0.0F); }
		else if ("Purple".equals(this.armorrack_color)) { entityDropItem(new ItemStack(mod_Paintball.PurpleArmorRack), 0.0F); }
		
		return 0;
	}
	
}
