package runtime.support;

public final class UnitObject {
    /**
     * Shared instance; toString returns the fixed text "kotlin.Unit".
     */
    public static final UnitObject instance = new UnitObject();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
