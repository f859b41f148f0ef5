// Stand-in for the host game client: the server's hook for using a block that has no action of
// its own. The stand-in's server has no handlers, so nothing takes the use.
package unnamed;

public class ActivationHandler
{
    public static boolean tryActivate(EntityPlayer player, World world, BlockPos pos)
    {
        return false;
    }
}
