/*
 * Adds a HashMap from key to list node, so lookups and containment checks avoid walking the list;
 * putIfAbsent and remove keep that index matching the list.
 */
package util.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * map with fast containment look-up
 * @param <K> the key
 * @param <V> the value
 */
public class IndexedLinkedMap<K, V> extends LinkedIterableMap<K, V> {
   
   private final HashMap<K, Node<K, V>> index = new HashMap<>();
   
   @Override
   public V putIfAbsent(K key, V v) {
      final Node<K, V> node = findNode(key);
      if (node != null) {
         return node.value;
      }
      // The node returned by appendNode is the one indexed, so getEntry hands back the live list
      // entry.
      index.put(key, appendNode(key, v));
      return null;
   }
   
   @Override
   public V remove(K key) {
      V value = super.remove(key);
      // This must come after super.remove, which finds the node through this index via findNode.
      index.remove(key);
      return value;
   }
   
   public Map.Entry<K, V> getEntry(K k) {
      if(contains(k)) {
         return index.get(k);
      } else {
         return null;
      }
      
   }
   
   @Override
   protected Node<K, V> findNode(K key) {
      return index.get(key);
   }
   
   public boolean contains(K k) {
      return index.containsKey(k);
   }
}
