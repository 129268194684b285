// Stand-in for the game's FoodStats: the player's hunger, 20 when full.
package unnamed;

public class FoodStats
{
    public int foodLevel = 20;

    /** Eats the food. */
    public void a(amm food)
    {
        foodLevel = Math.min(foodLevel + food.getHealAmount(), 20);
    }

    public boolean needFood()
    {
        return foodLevel < 20;
    }
}
