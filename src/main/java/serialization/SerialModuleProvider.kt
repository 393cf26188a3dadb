/*
 * Exposes a serial module; StrategyDecoder inherits this requirement.
 */
package serialization

interface SerialModuleProvider {

    val serialModule: fh.c_2
}
