/*
 * Models an item as an abstract base with eight final nested variants that differ only in their
 * class. Each variant wraps the same Data holder of one text string. Callers tell variants apart
 * by their class and read the payload through data().
 */
package div.model;

/**
 * A div item: one of eight variants, each carrying its data.
 */
public abstract class DivModel {
    public static final class Data {
        public final String text;

        public Data(String text) {
            this.text = text;
        }
    }

    /**
     * Stored as given, so a null Data is accepted and data() then returns null.
     */
    private final Data data;

    /**
     * Package-private, so only classes in div.model can subclass; the eight nested final variants
     * are the ones shown.
     */
    DivModel(Data data) {
        this.data = data;
    }

    public Data data() {
        return data;
    }

    /**
     * Each variant only forwards its Data to the base and adds no state or behavior.
     */
    public static final class Variant1 extends DivModel {
        public Variant1(Data data) {
            super(data);
        }
    }

    public static final class Variant2 extends DivModel {
        public Variant2(Data data) {
            super(data);
        }
    }

    public static final class Variant3 extends DivModel {
        public Variant3(Data data) {
            super(data);
        }
    }

    public static final class Variant4 extends DivModel {
        public Variant4(Data data) {
            super(data);
        }
    }

    public static final class Variant5 extends DivModel {
        public Variant5(Data data) {
            super(data);
        }
    }

    public static final class Variant6 extends DivModel {
        public Variant6(Data data) {
            super(data);
        }
    }

    public static final class Variant7 extends DivModel {
        public Variant7(Data data) {
            super(data);
        }
    }

    public static final class Variant8 extends DivModel {
        public Variant8(Data data) {
            super(data);
        }
    }
}
