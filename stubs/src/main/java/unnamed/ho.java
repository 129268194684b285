// Stand-in for the game's ModelBase (ho): a model made of parts.
package unnamed;

public class ho
{
    /** Drawn small, as a child. */
    public boolean k;
    /** Texture width and height. */
    public int l = 64;
    public int m = 32;

    /** Draws the model for the entity. */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
    }

    /** Sets the parts' angles. */
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
    }
}
