/*
 * Names three orientation choices: horizontal, grid and vertical.
 */
package com.syvedex.uikit.data

enum class ORIENTATION { HORIZONTAL, GRID, VERTICAL }
