/*
 * Builds a textured model out of named parts, each pairing a name with a qp renderer, and draws
 * it. Callers first create a part with addNewModelRenderer, then shape it by name through addBox,
 * addChild, setRotationPoint, setTextureSize, the angle setters and setMirror. Each of these looks
 * the part up with getModelPart and stores it back with setModelPart, so the part must exist
 * beforehand. Drawing binds a texture, either by path through MinecraftForgeClient or by the GL id
 * that addPath loaded from a file, then walks the parts in list order. The entry's name also
 * yields an item ID from its hash.
 */
package infestation.model;

import forge.MinecraftForgeClient;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

import unnamed.ew;
import unnamed.ho;
import unnamed.mod_Infestation;
import unnamed.nn;
import unnamed.qp;

public class ModelEntry extends ho {

    /**
     * Ties a name to one renderer; the name is the key every editing method searches by, after
     * trimming.
     */
    public class ModelPart {
        public String name;
        public qp renderer;
        /** Drawn through its parent, so the render loops pass it over. */
        public boolean child;

        public ModelPart(String name_in, qp part) {
            name = name_in;
            renderer = part;
        }
    }

    /**
     * False means the texture is bound by path through MinecraftForgeClient. addPath sets it to
     * true once a file loads, and from then on drawing binds the GL id instead and setTexturePath
     * reloads from file.
     */
    public boolean notResourceStream = false;

    // models
    private ArrayList modelParts;

    // info
    private String name = "";
    private String texturePath = "";
    
    private String itemTexturePath = "";
    private int itemTextureIndex = 0;

    /**
     * Both constructors overwrite this default with a value from getShortItemHashID.
     */
    private int itemID = 2000;

    // combines two pathnames (works with relative paths or absolute ones)
    public static String combine(String path1, String path2) {
        // For example, combine("/games/mc", "tex/a.png") yields "/games/mc/tex/a.png" on a system
        // that uses '/' as separator.
        File file1 = new File(path1);
        File file2 = new File(file1, path2);
        return (file2.getPath());
    }

    // get external texture
    private IntBuffer singleIntBuffer = null;
    /**
     * Stays 0 until addPath loads a file; each successful load replaces it with a newly allocated
     * id.
     */
    private int textureID = 0;
    /**
     * Resolves path against the game directory, loads the image found there into a fresh texture
     * id and switches the entry to bind that id. A missing file leaves every field as it was; a
     * read failure is only logged.
     */
    public void addPath(String path) {
        String mcLocation = unnamed.ModLoader.getMinecraftInstance().b().getAbsolutePath();

        // minecraft adds '/.' to the directory name so remove it if present
        if (mcLocation.endsWith(".")) {
            // Dropping the last two characters turns "/games/mc/." into "/games/mc".
            mcLocation = mcLocation.substring(0, mcLocation.length() - 2);
        }

        // combine minecraft path and relative texture path
        String realPath = combine(mcLocation, path);

        // now load that texture
        File file = new File(realPath);
        if (file.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(file);

                // setup the buffer for the id
                singleIntBuffer = ew.d(1);
                singleIntBuffer.clear();

                // allocate an OpenGL texture id
                ew.a(singleIntBuffer);

                // get the newly allocated id (we only need one)
                textureID = singleIntBuffer.get(0);

                // read in the buffered image; the stream is closed whether or not it reads
                BufferedImage img;
                try {
                    img = ImageIO.read(inputStream);
                } finally {
                    inputStream.close();
                }

                // assign the texture to the id
                unnamed.ModLoader.getMinecraftInstance().p.a(img, textureID);

                // Set only after the image has been handed over, so a failed read keeps the
                // path-based binding.
                notResourceStream = true;
            } catch (MalformedURLException ex) {
                mod_Infestation.instance.log("ModelEntry addPath() MalformedURLException " + ex.toString());
            } catch (IOException ex) {
                mod_Infestation.instance.log("ModelEntry addPath() IOException " + ex.toString());
            }
        }
    }

    /**
     * Keeps the texture path and preloads it; the part list starts empty.
     */
    public ModelEntry(String name_in, String path_in) {
        k = false;

        // set name info
        name = name_in;
        texturePath = path_in;

        // prepare textures for rendering
        if (notResourceStream) {
            addPath(texturePath);
        }

        // initialize model list
        modelParts = new ArrayList();

        itemID = getShortItemHashID(name_in);

        // prepare textures for rendering
        MinecraftForgeClient.preloadTexture(texturePath);
    }

    /**
     * Builds an entry with no texture path; texturePath stays empty until setTexturePath is
     * called.
     */
    public ModelEntry(String name_in) {
        k = false;

        // set name info
        name = name_in;

        // initialize model list
        modelParts = new ArrayList();

        itemID = getShortItemHashID(name_in);
    }

    /**
     * Maps a string's hash into 10000 to 30000. The cast keeps the low 16 bits as a signed short,
     * so Math.abs gives 0 to 32768. For example, a hash of 70000 becomes 70000 - 65536 = 4464,
     * which is raised by 10000 to 14464. Different names can share a result: 5000 and 15000 both
     * end at 15000.
     */
    public int getShortItemHashID(String id) {
        int min_range = 10000;
        int max_range = 30000;

        int hashcode = id.hashCode();

        // now shorten it to fit in acceptable id range
        int shortHash = Math.abs((short) hashcode);

        // Values from 30001 to 32768 drop by 5000, landing in 25001 to 27768.
        if (shortHash > max_range) {
            shortHash -= 5000;
        }

        // Values 0 to 9999 move up to 10000 to 19999, which overlaps values already in that range.
        if (shortHash < min_range) {
            shortHash += 10000;
        }

        return (shortHash);
    }

    /**
     * Ignores all its arguments and binds and draws exactly as render() does.
     */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        if (!notResourceStream) {
            MinecraftForgeClient.bindTexture(texturePath);
        } else {
            // bind the externally loaded texture
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);
        }

        // With k set, the parts are drawn at half size and shifted 1.5 units up, inside a push and
        // pop so the transform does not reach later drawing.
        if (k) {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            GL11.glTranslatef(0.0F, 1.5F, 0.0F);
            // Parts marked child are skipped because their parent draws them; every other part
            // gets 0.0625, which is 1/16.
            for (int i = 0; i < modelParts.size(); i++) {
                if (!((ModelPart) modelParts.get(i)).child) {
                    ((ModelPart) modelParts.get(i)).renderer.a(0.0625F);
                }
            }
            GL11.glPopMatrix();
        } else {
            for (int i = 0; i < modelParts.size(); i++) {
                if (!((ModelPart) modelParts.get(i)).child) {
                    ((ModelPart) modelParts.get(i)).renderer.a(0.0625F);
                }
            }
        }
    }

    /**
     * Same binding and drawing as a(nn, ...), callable without an entity.
     */
    public void render() {
        if (!notResourceStream) {
            MinecraftForgeClient.bindTexture(texturePath);
        } else {
            // bind the externally loaded texture
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);
        }

        if (k) {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            GL11.glTranslatef(0.0F, 1.5F, 0.0F);
            for (int i = 0; i < modelParts.size(); i++) {
                if (!((ModelPart) modelParts.get(i)).child) {
                    ((ModelPart) modelParts.get(i)).renderer.a(0.0625F);
                }
            }
            GL11.glPopMatrix();
        } else {
            for (int i = 0; i < modelParts.size(); i++) {
                if (!((ModelPart) modelParts.get(i)).child) {
                    ((ModelPart) modelParts.get(i)).renderer.a(0.0625F);
                }
            }
        }
    }

    /**
     * Creates the part if the name is new. Otherwise it swaps in a fresh renderer with the new
     * texture offsets and keeps the part's child flag, so boxes added to the old renderer are
     * dropped.
     */
    public void addNewModelRenderer(String model, int textureOffsetX, int textureOffsetY) {
        ModelPart modelPart = getModelPart(model);
        if (modelPart == null) {
            modelPart = new ModelPart(model, new qp(this, textureOffsetX, textureOffsetY));
        } else {
            modelPart.renderer = new qp(this, textureOffsetX, textureOffsetY);
        }
        setModelPart(model, modelPart);
    }

    /**
     * Throws NullPointerException if no part has this name, so addNewModelRenderer must come
     * first.
     */
    public void addBox(String model, float x, float y, float z, int width, int height, int depth) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.a(x, y, z, width, height, depth);
        setModelPart(model, modelPart);
    }

    public void addChild(String model, String childModel) {
        ModelPart modelPart = getModelPart(model);
        // Both the parent and the child must already exist. The child stays in modelParts, for
        // later lines that name it, but is drawn only through its parent.
        modelPart.renderer.a(getModelPart(childModel).renderer);
        // Marking the child keeps both render loops from drawing it a second time.
        getModelPart(childModel).child = true;
        setModelPart(model, modelPart);
    }

    /**
     * Same as the other addBox but also passes a scale on to the renderer.
     */
    public void addBox(String model, float x, float y, float z, int width, int height, int depth, float scale) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.a(x, y, z, width, height, depth, scale);
        setModelPart(model, modelPart);
    }

    public void setRotationPoint(String model, float x, float y, float z) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.a(x, y, z);
        setModelPart(model, modelPart);
    }

    public void setTextureSize(String model, int w, int h) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.b(w, h);
        setModelPart(model, modelPart);
    }

    /**
     * Passes the two ints straight to the renderer's a(int, int); the part must already exist.
     */
    public void a(String model, int x, int y) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.a(x, y);
        setModelPart(model, modelPart);
    }

    /**
     * Writes the angle straight into the renderer's field f. getModelPart returns the stored
     * object, so the setModelPart call puts back the same part.
     */
    public void setRotationAngleX(String model, float angle) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.f = angle;
        setModelPart(model, modelPart);
    }

    public void setRotationAngleY(String model, float angle) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.g = angle;
        setModelPart(model, modelPart);
    }

    public void setRotationAngleZ(String model, float angle) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.h = angle;
        setModelPart(model, modelPart);
    }

    public void setMirror(String model, boolean mirror) {
        ModelPart modelPart = getModelPart(model);
        modelPart.renderer.i = mirror;
        setModelPart(model, modelPart);
    }

    /**
     * Linear search comparing trimmed names, so " head" finds "head". Returns the first match, or
     * null when none matches; a null name throws.
     */
    public ModelPart getModelPart(String modelpart) {
        ModelPart modelPart = null;

        int i;

        // search for model by name
        for (i = 0; i < modelParts.size(); i++) {
            if (((ModelPart) modelParts.get(i)).name.trim().equals(modelpart.trim())) {
                return (ModelPart) modelParts.get(i);
            }
        }

        return modelPart;
    }

    /**
     * Replaces the first part whose trimmed name matches, otherwise appends. List order, and so
     * draw order, therefore follows when each name was first stored.
     */
    public void setModelPart(String modelpart, ModelPart part) {
        int i;

        // search for model by name
        for (i = 0; i < modelParts.size(); i++) {
            if (((ModelPart) modelParts.get(i)).name.trim().equals(modelpart.trim())) {
                modelParts.set(i, part);
                return;
            }
        }

        // if not found or none, add it
        modelParts.add(part);
    }

    public String getTexturePath() {
        return texturePath;
    }

    /**
     * If an external file is already in use, the new path is loaded the same way into a new GL id;
     * preloading by path happens either way.
     */
    public void setTexturePath(String path) {
        texturePath = path;
        if (notResourceStream) {
            addPath(texturePath);
        }
        MinecraftForgeClient.preloadTexture(texturePath);
    }

    public String getName() {
        return name;
    }

    public void setName(String name_in) {
        name = name_in;
    }

    public String getItemTexturePath() {
        return itemTexturePath;
    }

    public void setItemTexturePath(String itexturePath) {
        itemTexturePath = itexturePath;
    }

    public int getItemTextureIndex() {
        return itemTextureIndex;
    }

    public void setItemTextureIndex(int index) {
        itemTextureIndex = index;
    }
}
