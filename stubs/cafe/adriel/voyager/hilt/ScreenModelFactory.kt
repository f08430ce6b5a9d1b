// Replacement of voyager-hilt (not served by any registry), for the app's screens and its generated Hilt code:
// the marker type of assisted screen-model factories kept in the Hilt multibinding map.
package cafe.adriel.voyager.hilt

/** A screen-model factory bound into the map under [ScreenModelFactoryKey]. */
interface ScreenModelFactory
