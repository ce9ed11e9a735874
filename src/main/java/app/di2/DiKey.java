/*
 * Composite map key that pairs an optional name with a class; equality and hashing use both
 * fields, so two keys match only when their name and class agree.
 */
package app.di2;

public final class DiKey {
    public String name;
    public Class<?> clazz;

    public DiKey(String name, Class<?> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiKey diKey = (DiKey) o;

        // Two null names count as equal; clazz is dereferenced directly here and in hashCode, so
        // it must be non-null.
        if (name != null ? !name.equals(diKey.name) : diKey.name != null) return false;
        return clazz.equals(diKey.clazz);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + clazz.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DiKey{" +
                "name='" + name + '\'' +
                ", clazz=" + clazz +
                '}';
    }
}
