/*
 * Sorts characters by updateTime in descending order, newest first.
 */
package unnamed

class CharacterUpdateTimeComparator : Comparator<Character> {
    override fun compare(char1: Character, char2: Character) = char2.updateTime.compareTo(char1.updateTime)
}
