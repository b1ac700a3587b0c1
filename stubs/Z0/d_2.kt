// Stands in for Play Billing's ProductDetails under its shrunk name: the same class as billing.ProductInfo.
package Z0

typealias d_2 = billing.ProductInfo
