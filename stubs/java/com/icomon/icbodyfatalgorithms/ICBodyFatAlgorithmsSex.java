// Stand-in for com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex of the ICOMON body-fat
// algorithms (a vendor library, not served by the registry).
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsSex {
    Male,
    Female
}
