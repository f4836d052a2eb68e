/*
 * Declares the descriptor marker type and its nested builder marker.
 */
package meta

interface Descriptor : Marker {
    interface DescriptorBuilder : Marker
}
