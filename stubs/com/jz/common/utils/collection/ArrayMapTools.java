// Stand-in for ArrayMapTools of the maker's common library (com.jz.common), which no registry serves: only the member this library calls.
package com.jz.common.utils.collection;

import java.util.Collection;

public class ArrayMapTools {
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
