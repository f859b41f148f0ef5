package unnamed;

/**
 * Picks the model of a block from where it stands: its metadata, its neighbours or its tile
 * entity.
 */
public interface StateMapper
{
    BlockStateModel select(BlockAccess blockAccess, BlockPos pos);
}
