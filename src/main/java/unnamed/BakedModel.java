/*
 * Holds a baked block model as its quads, grouped into one list per facing plus one extra list for
 * quads with no facing, together with the rendering flags it was baked with. BlockModel.bake
 * creates it empty, lets parts fill the lists, then calls transform or computeUvs. Both of those
 * walk every list and forward to each QuadTransformer in it, so rotation and UV updates reach all
 * quads whatever their face. LIGHT_BY_FACING is a separate static table of shade factors per
 * facing, filled once when the class loads.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;

public class BakedModel
{
    /**
     * Raw EnumMap, so reads give Object values; the static block stores boxed Floats ranging from
     * 1.0 for UP to 0.5 for DOWN.
     */
    public static final EnumMap LIGHT_BY_FACING = Maps.newEnumMap(EnumFacing.class);
    private final String name;
    /**
     * Layout the rest of the class depends on: index i holds quads for the facing whose getIndex
     * is i, and the last index holds quads with no facing.
     */
    private final List quadLists = Lists.newArrayList();
    private final boolean ambientOcclusion;
    private final boolean randomOffsetX;
    private final boolean randomOffsetY;
    private final boolean randomOffsetZ;
    private final boolean gui3d;

    public BakedModel(String name, boolean ambientOcclusion, boolean randomOffsetX, boolean randomOffsetY, boolean randomOffsetZ, boolean gui3d)
    {
        this.name = name;
        this.ambientOcclusion = ambientOcclusion;
        this.randomOffsetX = randomOffsetX;
        this.randomOffsetY = randomOffsetY;
        this.randomOffsetZ = randomOffsetZ;
        this.gui3d = gui3d;

        // Runs values().length + 1 times, so six facings give seven lists, and index 6 exists for
        // getFaceQuads(null).
        for (int i = 0; i < EnumFacing.values().length + 1; ++i)
        {
            this.quadLists.add(new ArrayList());
        }
    }

    public void computeUvs()
    {
        for (Iterator iterator = this.quadLists.iterator(); iterator.hasNext();)
        {
            List list = (List) iterator.next();

            // The unchecked cast assumes every list holds only QuadTransformer; any other element
            // throws ClassCastException here.
            for (QuadTransformer transformer : (List<QuadTransformer>) list)
            {
                transformer.computeUvs();
            }
        }
    }

    public void transform(Vector3d origin, Matrix4d matrix, boolean runComputeUvs)
    {
        // Scale is fixed at 1 on each axis, so this only turns vertices about origin by the
        // matrix.
        Vector3d scale = new Vector3d(1.0, 1.0, 1.0);

        for (Iterator iterator = this.quadLists.iterator(); iterator.hasNext();)
        {
            List list = (List) iterator.next();

            for (QuadTransformer transformer : (List<QuadTransformer>) list)
            {
                transformer.transformVertices(origin, matrix, scale);

                // When true, UVs are rebuilt right after each quad's vertices move, so they match
                // the new positions.
                if (runComputeUvs)
                {
                    transformer.computeUvs();
                }
            }
        }
    }

    public final String getName()
    {
        return this.name;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model; an index outside
     * 0..values().length throws IndexOutOfBoundsException.
     */
    public List getQuadList(int index)
    {
        return (List)this.quadLists.get(index);
    }

    public List getFaceQuads(EnumFacing face)
    {
        // A null face selects the extra last list; any other face uses its getIndex position.
        return face == null ? (List)this.quadLists.get(EnumFacing.values().length) : (List)this.quadLists.get(face.getIndex());
    }

    public boolean isAmbientOcclusion()
    {
        return this.ambientOcclusion;
    }

    public boolean isRandomOffsetX()
    {
        return this.randomOffsetX;
    }

    public boolean isRandomOffsetY()
    {
        return this.randomOffsetY;
    }

    public boolean isRandomOffsetZ()
    {
        return this.randomOffsetZ;
    }

    public boolean hasRandomOffset()
    {
        return this.randomOffsetX || this.randomOffsetY || this.randomOffsetZ;
    }

    public boolean isGui3d()
    {
        return this.gui3d;
    }

    static
    {
        LIGHT_BY_FACING.put(EnumFacing.UP, 1.0F);
        LIGHT_BY_FACING.put(EnumFacing.DOWN, 0.5F);
        LIGHT_BY_FACING.put(EnumFacing.NORTH, 0.8F);
        LIGHT_BY_FACING.put(EnumFacing.SOUTH, 0.8F);
        LIGHT_BY_FACING.put(EnumFacing.WEST, 0.6F);
        LIGHT_BY_FACING.put(EnumFacing.EAST, 0.6F);
    }
}
