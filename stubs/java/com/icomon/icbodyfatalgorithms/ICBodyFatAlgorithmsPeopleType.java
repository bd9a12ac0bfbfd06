// Stand-in for com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType of the ICOMON body-fat
// algorithms (a vendor library, not served by the registry).
package com.icomon.icbodyfatalgorithms;

/**
 * Group the person belongs to; the stand-in's formulas are for the general adult population.
 */
public enum ICBodyFatAlgorithmsPeopleType {
    ICBodyFatAlgorithmsPeopleTypeNormal
}
