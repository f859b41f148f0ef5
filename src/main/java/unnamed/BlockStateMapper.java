package unnamed;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;

import java.util.Map;

/**
 * The table from a block and its metadata, or its position in the world, to a model key, and the
 * ModelManager that bakes each key.
 */
public class BlockStateMapper
{
    private final ModelManager modelManager;
    private final Table variants = HashBasedTable.create();
    private final Map inventoryVariants = Maps.newHashMap();
    private final Map stateMappers = Maps.newHashMap();

    public BlockStateMapper(ModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    public void registerVariant(Block block, int metadata, BlockStateModel model)
    {
        this.variants.put(block, metadata, model);
    }

    /**
     * The model of the block's item form, which the lookup without a world prefers.
     */
    public void registerInventoryVariant(Block block, BlockStateModel model)
    {
        this.inventoryVariants.put(block, model);
    }

    /**
     * A block with a mapper takes its model in the world from the mapper, not from its metadata.
     */
    public void registerStateMapper(Block block, StateMapper mapper)
    {
        this.stateMappers.put(block, mapper);
    }

    /**
     * The baked model of the block at pos, or null when nothing maps or the resources lack it.
     */
    public BakedModel getModel(Block block, int metadata, BlockAccess blockAccess, BlockPos pos)
    {
        StateMapper mapper = (StateMapper)this.stateMappers.get(block);
        return this.bake(mapper != null ? mapper.select(blockAccess, pos) : (BlockStateModel)this.variants.get(block, metadata));
    }

    /**
     * The lookup with no world: the block's inventory variant where it has one, else its
     * metadata's entry.
     */
    public BakedModel getModel(Block block, int metadata)
    {
        BlockStateModel inventoryVariant = (BlockStateModel)this.inventoryVariants.get(block);
        return this.bake(inventoryVariant != null ? inventoryVariant : (BlockStateModel)this.variants.get(block, metadata));
    }

    private BakedModel bake(BlockStateModel model)
    {
        return model == null ? null : this.modelManager.getModel(model);
    }

    public ModelManager getModelManager()
    {
        return this.modelManager;
    }
}
