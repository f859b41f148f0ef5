// Stand-in for the host game client: the tile entity renderer dispatcher. It draws nothing: it
// records each tile entity it is asked to render, with where.
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

public class Renderer
{
    public static final Renderer INSTANCE = new Renderer();
    private static final Set RENDERED_TYPES = ImmutableSet.of(TextureRenderer.class, OverlayRenderer.class);
    /**
     * Each render call as {tileEntity, x, y, z, partialTicks}.
     */
    public final List rendered = Lists.newArrayList();

    public boolean hasRenderer(TileEntity tileEntity)
    {
        return tileEntity != null && RENDERED_TYPES.contains(tileEntity.getClass());
    }

    public void render(TileEntity tileEntity, double x, double y, double z, float partialTicks)
    {
        rendered.add(new Object[] {tileEntity, x, y, z, partialTicks});
    }
}
