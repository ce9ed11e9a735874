// Stand-in for the div widget library's indicator item shape (com.yandex.div.internal.widget.indicator); used as a type only.
package com.yandex.div.internal.widget.indicator;

public class IndicatorItemShape {
}
