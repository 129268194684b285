package unnamed;

/**
 * Scarecrow: a post with a bar for arms, a straw body and a pumpkin head, 16 units to the block.
 */
public class ModelScarecrow extends ho
{
    qp Post;
    qp Arms;
    qp Body;
    qp Head;

    public ModelScarecrow()
    {
        Post = new qp(this, 0, 0);
        // The post is 24 units tall from y 0, which is 1.5 blocks at 16 units each.
        Post.a(-1F, 0F, -1F, 2, 24, 2);
        Post.a(0F, 0F, 0F);
        Arms = new qp(this, 8, 0);
        Arms.a(-8F, 3F, -1F, 16, 2, 2);
        Arms.a(0F, 0F, 0F);
        Body = new qp(this, 8, 4);
        Body.a(-4F, 0F, -2F, 8, 10, 4);
        Body.a(0F, 0F, 0F);
        Head = new qp(this, 32, 0);
        Head.a(-4F, -8F, -4F, 8, 8, 8);
        Head.a(0F, 0F, 0F);
    }

    /**
     * All four parts draw in this order at the one scale.
     */
    public void renderModel(float scale)
    {
        Post.a(scale);
        Arms.a(scale);
        Body.a(scale);
        Head.a(scale);
    }
}
