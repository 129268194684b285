/*
 * Builds nine qp parts once in the constructor and draws them in a fixed order each time the
 * seven-argument a runs; nothing here changes a part after construction. The constructor sets l
 * and m to 128 and 64 and passes that same pair to b on every part. The draw path runs the
 * superclass's a, then this class's six-argument a, which only forwards to the superclass, and
 * finally a(scale) on each part.
 */
package unnamed;

public class PaintballModelRacks extends ho
{
    qp Base;
    qp Rack;
    qp Shelf1;
    qp Shelf2;
    qp Display1;
    qp Display2;
    qp Display3;
    qp Display4;
    qp Bar;

    /**
     * Every part goes through the same steps in the same order: construct with this and two ints,
     * a six-number a, a three-float a, b(128, 64), i set to true, then setRotation with zeros.
     */
    public PaintballModelRacks()
    {
        l = 128;
        m = 64;
        Base = new qp(this, 0, 0);
        Base.a(0F, 0F, 0F, 16, 2, 16);
        Base.a(-8F, 22F, -8F);
        Base.b(128, 64);
        Base.i = true;
        setRotation(Base, 0F, 0F, 0F);
        Rack = new qp(this, 0, 19);
        Rack.a(0F, 0F, 0F, 16, 12, 3);
        Rack.a(-8F, 11F, -1.5F);
        Rack.b(128, 64);
        Rack.i = true;
        setRotation(Rack, 0F, 0F, 0F);
        Shelf1 = new qp(this, 0, 40);
        Shelf1.a(0F, 0F, 0F, 16, 1, 7);
        Shelf1.a(-8F, 12F, -3.5F);
        Shelf1.b(128, 64);
        Shelf1.i = true;
        setRotation(Shelf1, 0F, 0F, 0F);
        Shelf2 = new qp(this, 0, 51);
        Shelf2.a(0F, 0F, 0F, 16, 1, 7);
        Shelf2.a(-8F, 18.93333F, -3.5F);
        Shelf2.b(128, 64);
        Shelf2.i = true;
        setRotation(Shelf2, 0F, 0F, 0F);
        // The four Display parts share one six-number a call and the first int 68; their
        // three-float a calls differ only in the first value (0 or -8) and the third (-3.7 or
        // 3.7), covering all four pairings.
        Display1 = new qp(this, 68, 20);
        Display1.a(0F, 0F, 0F, 8, 8, 0);
        Display1.a(0F, 12F, -3.7F);
        Display1.b(128, 64);
        Display1.i = true;
        setRotation(Display1, 0F, 0F, 0F);
        Display2 = new qp(this, 68, 30);
        Display2.a(0F, 0F, 0F, 8, 8, 0);
        Display2.a(-8F, 12F, -3.7F);
        Display2.b(128, 64);
        Display2.i = true;
        setRotation(Display2, 0F, 0F, 0F);
        Display3 = new qp(this, 68, 10);
        Display3.a(0F, 0F, 0F, 8, 8, 0);
        Display3.a(0F, 12F, 3.7F);
        Display3.b(128, 64);
        Display3.i = true;
        setRotation(Display3, 0F, 0F, 0F);
        Display4 = new qp(this, 68, 0);
        Display4.a(0F, 0F, 0F, 8, 8, 0);
        Display4.a(-8F, 12F, 3.7F);
        Display4.b(128, 64);
        Display4.i = true;
        setRotation(Display4, 0F, 0F, 0F);
        Bar = new qp(this, 89, 0);
        Bar.a(0F, 0F, 0F, 16, 2, 1);
        Bar.a(-8F, 9F, -0.5F);
        Bar.b(128, 64);
        Bar.i = true;
        setRotation(Bar, 0F, 0F, 0F);
    }

    /**
     * A part added to the constructor must also get an a(scale) call here, or it is built but
     * never drawn.
     */
    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, 
            float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Base.a(scale);
        Rack.a(scale);
        Shelf1.a(scale);
        Shelf2.a(scale);
        Display1.a(scale);
        Display2.a(scale);
        Display3.a(scale);
        Display4.a(scale);
        Bar.a(scale);
    }

    /**
     * Every call in this class passes zeros, so this only pins f, g and h at zero.
     */
    private void setRotation(qp model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

}
