/*
 * Sorts characters by id in descending order, largest id first.
 */
package unnamed

class SelectedCharacterIdComparator : Comparator<Character> {
    override fun compare(char1: Character, char2: Character) = char2.id.compareTo(char1.id)
}
