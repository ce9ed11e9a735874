/*
 * Returns the text field held in the data of a DivModel by checking its eight variants in turn;
 * textOf is a second entry point to the same logic.
 */
package app.di.check;

import div.model.DivModel;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextExtractor {
    public static final String textOf(DivModel div2Item) {
        return extractText(div2Item);
    }

    /**
     * Each branch casts to the matched variant before calling data(). Null fails every instanceof
     * test, so a null item falls through and throws NoWhenBranchMatchedException, the same as a
     * DivModel outside Variant1 to Variant8, rather than a NullPointerException.
     */
    public static final String extractText(DivModel div2Item) {
        if (div2Item instanceof DivModel.Variant1) {
            return ((DivModel.Variant1) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant2) {
            return ((DivModel.Variant2) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant3) {
            return ((DivModel.Variant3) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant4) {
            return ((DivModel.Variant4) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant5) {
            return ((DivModel.Variant5) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant6) {
            return ((DivModel.Variant6) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant7) {
            return ((DivModel.Variant7) div2Item).data().text;
        } else if (div2Item instanceof DivModel.Variant8) {
            return ((DivModel.Variant8) div2Item).data().text;
        }
        throw new NoWhenBranchMatchedException();
    }
}
