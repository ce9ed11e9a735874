/*
 * Builds an unmodifiable set from two groups of suppliers: those that each give a single element
 * and those that each give a collection of elements. A Builder fills the single-element list
 * through addProvider, and build hands both lists to the constructor. Every get call invokes all
 * suppliers again, sums their sizes to presize a HashSet, then adds single elements first and
 * collection contents after, rejecting any null. Equal elements collapse into one.
 */
package di.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import util.supplier.ValueSupplier;

public final class SetFactory implements Factory {

    /**
     * Shared factory whose get returns the immutable empty set, usable where no suppliers are
     * bound.
     */
    public static final Factory EMPTY = InstanceFactory.of(Collections.emptySet());
    public final List individualProviders;
    public final List collectionProviders;

    public static final class Builder {
        public final List individualProviders;
        public final List collectionProviders;

        /**
         * The counts only set initial capacity; a count of zero yields an immutable empty list
         * that rejects add calls.
         */
        public Builder(int individualProviderCount, int collectionProviderCount) {
            this.individualProviders = CollectionUtils.newArrayList(individualProviderCount);
            this.collectionProviders = CollectionUtils.newArrayList(collectionProviderCount);
        }

        public Builder addProvider(ValueSupplier provider) {
            this.individualProviders.add(provider);
            return this;
        }

        /**
         * Passes the builder's own lists without copying, so later addProvider calls on the same
         * builder change the built factory.
         */
        public SetFactory build() {
            return new SetFactory(this.individualProviders, this.collectionProviders);
        }
    }

    public SetFactory(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static Builder builder(int individualProviderSize, int collectionProviderSize) {
        return new Builder(individualProviderSize, collectionProviderSize);
    }

    @Override
    public Set get() {
        // Each single supplier adds at most one element, so their count is an upper bound for that
        // part.
        int size = this.individualProviders.size();
        // Collections are fetched once and kept, so each collection supplier is called only once
        // per get. E.g. two single suppliers plus collections of 3 and 4 give size 9 and capacity
        // (int)(9 / 0.75 + 1) = 13.
        List collections = new ArrayList<>(this.collectionProviders.size());
        for (Object provider : this.collectionProviders) {
            Collection collection = (Collection) ((ValueSupplier) provider).get();
            size += collection.size();
            collections.add(collection);
        }
        Set values = CollectionUtils.newHashSet(size);
        for (Object provider : this.individualProviders) {
            // A null from any supplier or inside any collection throws NullPointerException and
            // aborts the whole get.
            values.add(Preconditions.checkNotNull(((ValueSupplier) provider).get()));
        }
        Iterator it = collections.iterator();
        while (it.hasNext()) {
            for (Object element : (Collection) it.next()) {
                values.add(Preconditions.checkNotNull(element));
            }
        }
        // Read-only view over a set built fresh on each call.
        return Collections.unmodifiableSet(values);
    }
}
