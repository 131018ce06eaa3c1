/*
 * Keeps key-value pairs in insertion order on a doubly linked list and lets callers remove entries
 * while iterating. Every iterator handed out is registered as a RemovalListener. remove tells each
 * live listener about the node before unlinking it, so iterators can step off that node while its
 * links are intact. Lookup walks from head unless a subclass replaces findNode.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

/**
 * 基于双向链表的可迭代映射，迭代过程中允许移除元素
 * @param <K> The key type
 * @param <V> The value type
 */
public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

   /**
    * 双向链表头节点
    */
   Node<K, V> head;
   /**
    * Head and tail are both null exactly when the map is empty; count tracks the number of linked
    * nodes.
    */
   private Node<K, V> tail;

   /**
    * Weak keys let iterators that are no longer referenced drop out without explicit
    * unregistering.
    */
   private final WeakHashMap<RemovalListener<K, V>, Boolean> removalListeners =
         new WeakHashMap<>();

   private int count = 0;

   public Entry<K, V> oldest() {
      return head;
   }

   public Entry<K, V> newest() {
      return tail;
   }

   /**
    * 按 key 查找节点
    * @param key the key parameter is a Key object
    * @return 获取 node
    */
   protected Node<K, V> findNode(K key) {
      // Linear scan calling equals on each stored key, so stored keys must be non-null; returns
      // null when nothing matches.
      Node<K, V> node = head;
      while (node != null) {
         if (node.key.equals(key)) {
            break;
         }
         node = node.next;
      }
      return node;
   }

   @Override
   public Iterator<Entry<K, V>> iterator() {
      // The iterator captures the current tail as its end, so entries appended after this call are
      // not visited.
      AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
      removalListeners.put(iterator, false);
      return iterator;
   }

   public Iterator<Entry<K, V>> descendingIterator() {
      // Walks from tail back to whatever was head when the iterator was created.
      DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
      removalListeners.put(iterator, false);
      return iterator;
   }

   public int size() {
      //集合个数
      return count;
   }

   public IteratorWithRemoval iteratorWithRemoval() {

      // This iterator has no fixed end and follows head and next links live, so entries appended
      // during iteration are reached.
      IteratorWithRemoval iteratorWithRemoval = new IteratorWithRemoval();

      removalListeners.put(iteratorWithRemoval, false);

      return iteratorWithRemoval;
   }

   /**
    * 集合比较
    * @param other 另外一个LinkedIterableMap
    * @return equals ?
    */
   @SuppressWarnings({ "EqualsHashCode", "ReferenceEquality" })
   @Override
   public boolean equals(Object other) {

      //内存比较
      if (other == this)
         return true;

      //类型
      if (!(other instanceof LinkedIterableMap)) {
         return false;
      }
      LinkedIterableMap<?, ?> map = (LinkedIterableMap<?, ?>) other;

      //大小
      if (this.size() != map.size()) {
         return false;
      }

      Iterator<Entry<K, V>> iterator = iterator();
      Iterator<?> otherIterator = map.iterator();

      //循环比较
      while (iterator.hasNext() && otherIterator.hasNext()) {
         Entry<K, V> next = iterator.next();
         Object otherNext = otherIterator.next();
         // Node.equals compares key and value, so maps with the same pairs in a different order
         // are unequal.
         if ((next == null && otherNext != null) || (next != null && !next.equals(otherNext))) {
            return false;
         }
      }
      return !iterator.hasNext() && !otherIterator.hasNext();
   }

   @Override
   public String toString() {

      StringBuilder builder = new StringBuilder();

      builder.append("[");

      Iterator<Entry<K, V>> iterator = iterator();

      while (iterator.hasNext()) {
         builder.append(iterator.next().toString());

         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }
      builder.append("]");
      return builder.toString();
   }


   /**
    * 新增一个 Node 并添加到集合中
    * @param key   the key parameter is a Key object
    * @param value the value parameter is a Object
    * @return the return value is a Node<K,V> object
    */
   Node<K, V> appendNode(K key, V value) {
      // Appending takes constant time: the new node becomes the tail, and also the head when the
      // list was empty.
      Node<K, V> entry = new Node<>(key, value);
      count++;

      if (tail == null) {
         //赋值头节点
         head = entry;
      } else {
         //节点
         tail.next = entry;
         entry.prev = tail;
      }
      //尾节点
      tail = entry;
      return entry;
   }

   /**
    * key 不存在时新增，存在时返回已有的值
    * @param key   the key parameter is a Key object
    * @param value the value parameter is a Object
    * @return the return value is a Object object
    */
   public V putIfAbsent(K key, V value) {
      // An existing key keeps its old value and returns it; for example putIfAbsent(a,1) then
      // putIfAbsent(a,2) returns 1 and a still maps to 1.
      Node<K, V> v = findNode(key);
      if (v != null) {
         return v.value;
      }
      appendNode(key, value);
      return null;
   }

   /**
    * 计算 键值对hashCode之和
    */
   @Override
   public int hashCode() {
      int result = 0;
      // Sums key XOR value per entry, so the result ignores order and equal maps hash alike; the
      // for-each registers a short-lived iterator.
      for (Entry<K, V> entry : this) {
         result += entry.hashCode();
      }
      return result;
   }

   /**
    * 移除元素
    * @param key the key parameter is a Key object
    * @return the return value is a Object object
    */
   @SuppressWarnings("UnusedReturnValue")
   public V remove(K key) {
      Node<K, V> toRemove = findNode(key);
      if (toRemove == null) {
         return null;
      }
      count--;
      // Listeners run before unlinking so they can still follow the removed node's prev and next
      // links.
      if (!removalListeners.isEmpty()) {
         for (RemovalListener<K, V> iter : removalListeners.keySet()) {
            iter.onNodeRemoved(toRemove);
         }
      }

      Node<K, V> prev = toRemove.prev;
      Node<K, V> next = toRemove.next;

      // Example: removing B from A-B-C sets A.next to C and C.prev to A; removing the head moves
      // head forward, removing the tail moves tail back.
      if (prev != null) {
         prev.next = next;
      } else {
         head = next;
      }

      if (toRemove.next != null) {
         toRemove.next.prev = prev;
      } else {
         tail = prev;
      }

      // The detached node no longer reaches the list if something still holds it.
      toRemove.next = null;
      toRemove.prev = null;
      return toRemove.value;
   }

   /**
    * 双向链表 Node，Map.Entry实现类，保存 关联 上一个 及 下一个 node
    * @param <K> the key parameter is a Key object
    * @param <V> the value parameter is a Object
    */
   static class Node<K, V> implements Map.Entry<K, V> {
      /**
       * Key and value are final, and equals and hashCode call methods on both, so neither may be
       * null.
       */
      final K key;
      final V value;
      Node<K, V> next;
      Node<K, V> prev;

      Node(K key, V value) {
         this.key = key;
         this.value = value;
      }

      @Override
      public K getKey() {
         return key;
      }

      @Override
      public V getValue() {
         return value;
      }

      /**
       * 抛出异常 不支持修改
       */
      @Override
      public V setValue(V value) {
         throw new UnsupportedOperationException("An entry modification is not supported");
      }

      @Override
      public String toString() {
         return key + "=" + value;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }

         if (!(obj instanceof Node)) {
            return false;
         }
         Node<?, ?> entry = (Node<?, ?>) obj;

         //key值是否一样 && value是否一样
         return key.equals(entry.key) && value.equals(entry.value);
      }

      @Override
      public int hashCode() {
         return key.hashCode() ^ value.hashCode();
      }
   }

   /**
    * IteratorWithRemoval child class
    */
   public class IteratorWithRemoval extends RemovalListener<K, V>
         implements Iterator<Map.Entry<K, V>> {

      /**
       * current is the node last returned; beforeStart means the next call starts from whatever is
       * head at that moment.
       */
      private Node<K, V> current;
      private boolean beforeStart = true;

      IteratorWithRemoval() {
      }

      @Override
      void onNodeRemoved(Node<K, V> node) {
         // Stepping back lets next() follow the predecessor's updated link. At B in A-B-C,
         // removing B leaves current at A and next() returns C; removing the head resets to
         // before-start.
         if (node == current) {
            current = current.prev;
            beforeStart = current == null;
         }
      }

      @Override
      public boolean hasNext() {
         if (beforeStart) {
            return head != null;
         }
         return current != null && current.next != null;
      }

      @Override
      public Map.Entry<K, V> next() {

         if (beforeStart) {
            beforeStart = false;
            current = head;
         } else {
            // Past the end, next() returns null rather than throwing NoSuchElementException.
            current = current != null ? current.next : null;
         }
         return current;
      }
   }

   /**
    * 用于修改监听
    * @param <K> the key parameter is a Key object
    * @param <V> the value parameter is a Object
    */
   public abstract static class RemovalListener<K, V> {

      abstract void onNodeRemoved(Node<K, V> node);
   }

   static class AscendingIterator<K, V> extends BaseNodeIterator<K, V> {

      AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
         super(start, expectedEnd);
      }

      @Override
      Node<K, V> forwardStep(Node<K, V> cursor) {
         return cursor.next;
      }

      @Override
      Node<K, V> backwardStep(Node<K, V> cursor) {
         return cursor.prev;
      }
   }

   private static class DescendingIterator<K, V> extends BaseNodeIterator<K, V> {

      DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
         super(start, expectedEnd);
      }

      @Override
      Node<K, V> forwardStep(Node<K, V> cursor) {
         return cursor.prev;
      }

      @Override
      Node<K, V> backwardStep(Node<K, V> cursor) {
         return cursor.next;
      }
   }

   /**
    * cursor is the next node to return and end the last; both are null for an empty map, so
    * hasNext is false at once.
    */
   private abstract static class BaseNodeIterator<K, V> extends RemovalListener<K, V>
         implements Iterator<Map.Entry<K, V>> {

      Node<K, V> end;
      Node<K, V> cursor;

      BaseNodeIterator(Node<K, V> cursor, Node<K, V> end) {
         this.end = end;
         this.cursor = cursor;
      }

      private Node<K, V> computeNext() {
         // Stops after end even if later nodes exist, and yields nothing once a removal has
         // cleared end.
         if (cursor == end || end == null) {
            return null;
         }
         return forwardStep(cursor);
      }

      @Override
      public void onNodeRemoved(Node<K, V> node) {
         // Removing the only node left in range ends the iteration.
         if (end == node && node == cursor) {
            end = null;
            cursor = null;
         }
         if (end == node) {
            // A removed end moves one step back; ascending over A-B-C, removing C makes B the end.
            end = backwardStep(end);
         }

         if (cursor == node) {
            // A removed cursor moves forward over still-intact links; ascending at B in A-B-C,
            // removing B makes C the next result.
            cursor = computeNext();
         }
      }

      @Override
      public boolean hasNext() {
         return cursor != null;
      }

      /**
       * Removal during iteration goes through the map's remove; Iterator's default remove throws
       * UnsupportedOperationException.
       */
      @Override
      public Map.Entry<K, V> next() {
         Node<K, V> result = cursor;
         cursor = computeNext();
         return result;
      }

      abstract Node<K, V> forwardStep(Node<K, V> cursor);

      abstract Node<K, V> backwardStep(Node<K, V> eNode);
   }

}
