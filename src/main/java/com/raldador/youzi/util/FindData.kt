/*
 * Holds one process-wide mutable set of Int ids, shared by every caller.
 */
package com.raldador.youzi.util

import java.util.HashSet

object FindData {
    val idSet: HashSet<Int> = HashSet()
}
