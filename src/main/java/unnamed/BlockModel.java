/*
 * Parsed block model: its rendering flags plus its list of parts, as built by
 * BlockModelDeserializer. bake turns it into a BakedModel for one ModelLocation. It lets every
 * part add its quads under the location's rotation, then rotates all vertices about the block
 * centre unless the rotation is X0_Y0. The rotateVariantTextures flag decides whether UVs are
 * recomputed from the final positions.
 */
package unnamed;

import java.util.List;

import javax.vecmath.Vector3d;

public class BlockModel
{
    private final List elements;
    private final boolean ambientOcclusion;
    private final boolean randomOffsetX;
    private final boolean randomOffsetY;
    private final boolean randomOffsetZ;
    private final boolean inventoryRender3D;
    private final boolean rotateVariantTextures;

    public BlockModel(boolean ambientOcclusionIn, boolean randomOffsetXIn, boolean randomOffsetYIn, boolean randomOffsetZIn, boolean inventoryRender3DIn, boolean rotateVariantTexturesIn, List elementsIn) {
        this.ambientOcclusion = ambientOcclusionIn;
        this.randomOffsetX = randomOffsetXIn;
        this.randomOffsetY = randomOffsetYIn;
        this.randomOffsetZ = randomOffsetZIn;
        this.inventoryRender3D = inventoryRender3DIn;
        this.rotateVariantTextures = rotateVariantTexturesIn;
        this.elements = elementsIn;
    }

    public BakedModel bake(ModelLocation location)
    {
        ModelRotation modelrotation = location.getRotation();
        String modelPath = location.getPath();
        String variant = location.getVariant();

        // The name joins path and variant with an underscore, e.g. "stone" and "normal" give
        // "stone_normal"; inventoryRender3D becomes the baked model's gui3d flag.
        BakedModel bakedModel = new BakedModel(modelPath + "_" + variant, this.ambientOcclusion, this.randomOffsetX, this.randomOffsetY, this.randomOffsetZ, this.inventoryRender3D);

        for (BlockPart blockpart : (List<BlockPart>)this.elements)
        {
            blockpart.addQuads(bakedModel, modelrotation);
        }

        // The rotation is applied only after every part has added its quads, so each quad is moved
        // exactly once, about the unit-cube centre (0.5, 0.5, 0.5).
        if (modelrotation != ModelRotation.X0_Y0)
        {
            // UVs are re-derived from the rotated positions only when rotateVariantTextures is
            // false; when it is true, they stay as the parts set them.
            bakedModel.transform(new Vector3d(0.5, 0.5, 0.5), modelrotation.getMatrix(), !rotateVariantTextures);
        }
        else if (!this.rotateVariantTextures)
        {
            // Even with no rotation, UVs are recomputed when rotateVariantTextures is false, so
            // both branches follow the same UV rule.
            bakedModel.computeUvs();
        }

        return bakedModel;
    }
}
