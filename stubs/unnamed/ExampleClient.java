// Stand-in for the host game client: the example does the host's part. It opens a display,
// places the blocks of a world file (one a line: x y z name [metadata]) in a world, creates the
// client over the resource pack in stubs/pack, prints the model each block's state maps to (or
// its render type when it is not a model block), then compiles the section that holds the first
// block and prints, for each layer, whether it is empty and how many vertices it drew.
package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class ExampleClient
{
    public static void main(String[] args) throws Exception
    {
        Display.setDisplayMode(new DisplayMode(320, 240));
        Display.create();

        try
        {
            Minecraft minecraft = new Minecraft(new File("stubs/pack"));
            World world = new World();
            List placed = new ArrayList();
            List lines = Files.readAllLines(Paths.get(args[0]));

            for (int i = 0; i < lines.size(); ++i)
            {
                String[] words = ((String)lines.get(i)).trim().split("\\s+");
                Block block = words.length < 4 ? null : Block.REGISTRY.getObject(words[3]);

                if (block == null)
                {
                    System.out.println("line " + (i + 1) + ": unknown block '" + lines.get(i) + "', skipped");
                    continue;
                }

                BlockPos pos = new BlockPos(Integer.parseInt(words[0]), Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                world.setBlock(pos, block, words.length > 4 ? Integer.parseInt(words[4]) : 0);
                placed.add(pos);
            }

            BlockModelShapes shapes = minecraft.getBlockRendererDispatcher();

            for (Object object : placed)
            {
                BlockPos pos = (BlockPos)object;
                Block block = world.getBlock(pos);
                int meta = world.getBlockMetadata(pos);
                String name = Block.REGISTRY.getNameForObject(block) + " " + meta + " at " + pos;

                if (block.getRenderType() == 3)
                {
                    BakedModel model = shapes.getBlockStateMapper().getModel(block, meta, world, pos);
                    System.out.println(name + ": model " + (model == null ? "missing (missingno)" : model.getName()));
                }
                else
                {
                    System.out.println(name + ": render type " + block.getRenderType());
                }
            }

            if (placed.isEmpty())
            {
                return;
            }

            BlockPos first = (BlockPos)placed.get(0);
            EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "example"));
            Material[] layers = Material.values();
            RenderChunk chunk = new RenderChunk(world, new ArrayList(), first.getX() & ~15, first.getY() & ~15, first.getZ() & ~15, GL11.glGenLists(layers.length + 1));
            List batches = Tessellator.instance.batches;
            batches.clear();
            // A new section waits to be marked dirty, as the client marks every section it loads.
            chunk.markDirty();
            chunk.rebuild(player);

            // Every layer draws one batch, in order, once the section holds a block.
            for (int i = 0; i < layers.length; ++i)
            {
                int vertices = i < batches.size() ? ((List)batches.get(i)).size() : 0;
                System.out.println("layer " + layers[i] + ": " + (chunk.layerEmpty[i] ? "empty" : "drawn") + ", " + vertices + " vertices");
            }
        }
        finally
        {
            Display.destroy();
        }
    }
}
