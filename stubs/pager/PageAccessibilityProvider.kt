// Stand-in: ViewPager2's private PageAwareAccessibilityProvider, holding its ViewPager2.
package pager

class PageAccessibilityProvider(@JvmField val viewPager: Any)
