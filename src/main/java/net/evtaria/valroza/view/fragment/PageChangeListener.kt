/*
 * Page-change callback with no overrides, inheriting the base no-op handlers.
 */
package net.evtaria.valroza.view.fragment

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener : ViewPager2.OnPageChangeCallback()
