/*
 * Holds one autocomplete prediction's display text and place id.
 */
package location.picker

class PlaceSuggestion(val fullText: String, val placeId: String)
