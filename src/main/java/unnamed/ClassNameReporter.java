/*
 * Callable that reports the canonical class name of the screen referenced by the owner's
 * minecraft.currentScreen.
 */
package unnamed;

import java.util.concurrent.Callable;

class ClassNameReporter implements Callable
{
    final Config owner;

    ClassNameReporter(Config config)
    {
        this.owner = config;
    }

    public String getClassName()
    {
        // Throws NullPointerException when no screen is set.
        return owner.minecraft.currentScreen.getClass().getCanonicalName();
    }

    @Override
    public Object call()
    {
        return this.getClassName();
    }
}
