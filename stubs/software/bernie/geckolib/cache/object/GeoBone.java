// Stand-in for GeckoLib 4's GeoBone.
package software.bernie.geckolib.cache.object;

/**
 * Keeps only X and Y rotation; GeckoLib's bone also has Z.
 */
public class GeoBone {
    public final String name;
    public float rotX, rotY;

    public GeoBone(String name) { this.name = name; }

    public void setRotX(float rot) { rotX = rot; }
    public void setRotY(float rot) { rotY = rot; }
}
