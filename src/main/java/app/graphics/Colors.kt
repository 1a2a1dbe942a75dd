package app.graphics

import app.util.CommonUtils

/** The end colour of a tab gradient: the colour brightened by 30 %. */
fun adjustColor(color: Int) = CommonUtils.brightenColor(color, 0.3)
