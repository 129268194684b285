/*
 * Tracks two countdowns, coal and water, for one balloon and refills them from the stored player's
 * inventory. CheckFuel is called once per tick by a ridden balloon. When both counters are
 * nonzero, it decrements each and returns true. Otherwise it tries to refill whichever counter is
 * empty and returns false for that tick, so counting resumes on the next call.
 */
package unnamed;

public class HAB_Fuel
{
	
	public boolean startFueling;
	public String balloontype;
		
	public HAB_Fuel(String type, yw player)
	{
		this.balloontype = type;
		this.entityplayer = player;
	}
		
	public yw entityplayer;
	
	public int coalFuelLeft = 0;
	public int waterFuelLeft = 0;

	public boolean CheckFuel()
	{
		if(coalFuelLeft == 0 || waterFuelLeft == 0)
		{
			// When both counters are empty, this flag lets both refill steps run in the same call.
			if(coalFuelLeft == 0 && waterFuelLeft == 0)
			{
				startFueling = true;
			}
			
			if (coalFuelLeft <= 0 && waterFuelLeft != 0 || startFueling) 
			{
				// 263 is coal
				if(entityplayer.ap.d(263))
				{
					entityplayer.b("Your Hot Air Balloon took some coal!");
					
					if(balloontype == "balloon")
					{
						// The setting is multiplied by 20; for example, a regularcoaltime of 60
						// gives 1200 calls.
						this.coalFuelLeft = mod_HotAirBalloons.regularcoaltime * 20;
					}
					else if(balloontype == "propelled balloon")
					{
						this.coalFuelLeft = mod_HotAirBalloons.poweredcoaltime * 20;
					}
					startFueling = false;
				}
				else
				{
					coalFuelLeft = 0;
				}
			}
			
			// After a coal refill, startFueling is false, but this still runs because coalFuelLeft
			// is now nonzero.
			if(waterFuelLeft <= 0 && coalFuelLeft != 0 || startFueling)
			{
				if (entityplayer.ap.d(yr.ax.bQ) && entityplayer.ap.a(new aan(yr.aw))) 
			    {
					entityplayer.b("Your Hot Air Balloon used a Bucket of Water!");
					
					if(balloontype == "balloon")
					{
						this.waterFuelLeft = mod_HotAirBalloons.regularwatertime * 20;
					}
					else if(balloontype == "propelled balloon")
					{
						this.waterFuelLeft = mod_HotAirBalloons.poweredwatertime * 20;
					}
					startFueling = false;
				}
				else
				{
					waterFuelLeft = 0;
				}
			}	
			return false;
		}else
		{
			this.coalFuelLeft--;
			this.waterFuelLeft--;
			
			startFueling = false;
			
			return true;
		}
	}

}
