// Stand-in for the host game client: where blocks register their sprites by name.
package unnamed;

public interface IconRegister
{
    AtlasSprite registerIcon(String name);
}
