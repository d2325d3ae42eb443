/*
 * Shared primary and secondary strategy instances, created once when the class loads.
 */
package unnamed;

public final class StrategyRegistry {
    public static final PrimaryStrategy primaryStrategy = new PrimaryStrategyImpl();
    public static final SecondaryStrategy secondaryStrategy = new SecondaryStrategyImpl();
}
