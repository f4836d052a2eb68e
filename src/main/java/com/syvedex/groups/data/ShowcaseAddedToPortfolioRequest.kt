/*
 * Request body with one flag: whether a showcase item is added to the portfolio.
 */
package com.syvedex.groups.data

data class ShowcaseAddedToPortfolioRequest(val isAddedToPortfolio: Boolean)
