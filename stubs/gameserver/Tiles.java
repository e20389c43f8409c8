// Stand-in for Nummi's game server (plain, in memory, loopback only): the tile pool and the rules
// for sequences on the board.
package gameserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Tiles {
    private Tiles() {}

    /** 106 tiles: two sets of black, red, blue ("g") and yellow 1..13, plus jokers j0 and j1; shuffled. */
    static List<String> pool(Random random) {
        List<String> pool = new ArrayList<>();
        for (int set = 0; set < 2; set++)
            for (char colour : "brgy".toCharArray())
                for (int n = 1; n <= 13; n++) pool.add("" + colour + n);
        pool.add("j0");
        pool.add("j1");
        Collections.shuffle(pool, random);
        return pool;
    }

    static boolean isJoker(String tile) { return tile.charAt(0) == 'j'; }

    static int number(String tile) { return Integer.parseInt(tile.substring(1)); }

    /** A set (3-4 tiles, one number, distinct colours) or a run (3+ tiles, one colour, ascending by one); jokers fill any gap. */
    static boolean valid(List<String> seq) {
        return seq.size() >= 3 && (isSet(seq) || isRun(seq));
    }

    private static boolean isSet(List<String> seq) {
        if (seq.size() > 4) return false;
        int number = -1;
        StringBuilder colours = new StringBuilder();
        for (String t : seq) {
            if (isJoker(t)) continue;
            if (number != -1 && number(t) != number) return false;
            if (colours.indexOf(t.substring(0, 1)) >= 0) return false;
            number = number(t);
            colours.append(t.charAt(0));
        }
        return true;
    }

    private static boolean isRun(List<String> seq) {
        int start = 0;
        char colour = 0;
        for (int i = 0; i < seq.size(); i++) {
            String t = seq.get(i);
            if (isJoker(t)) continue;
            if (colour == 0) {
                colour = t.charAt(0);
                start = number(t) - i;
            }
            if (t.charAt(0) != colour || number(t) != start + i) return false;
        }
        return colour == 0 || (start >= 1 && start + seq.size() - 1 <= 13);
    }

    static Map<String, Integer> count(Collection<String> tiles) {
        Map<String, Integer> counts = new HashMap<>();
        for (String t : tiles) counts.merge(t, 1, Integer::sum);
        return counts;
    }

    /** True when every tile of part is also in whole, counting duplicates. */
    static boolean within(Collection<String> part, Collection<String> whole) {
        Map<String, Integer> have = count(whole);
        for (Map.Entry<String, Integer> e : count(part).entrySet())
            if (have.getOrDefault(e.getKey(), 0) < e.getValue()) return false;
        return true;
    }

    static List<String> split(String tiles) {
        List<String> list = new ArrayList<>();
        if (tiles != null) for (String t : tiles.trim().split(" +")) if (!t.isEmpty()) list.add(t);
        return list;
    }
}
