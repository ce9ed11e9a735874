// Stand-in for the div widget library's tabs style (com.yandex.div.internal.widget.tabs); used as a type only.
package com.yandex.div.internal.widget.tabs;

public class TabsStyle {
}
