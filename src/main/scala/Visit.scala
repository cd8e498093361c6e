/**
 * Holds one shop visit. Visits compare by timestamp and print as space-separated fields.
 */
case class Visit(id: Int, timestamp: Int, visitor: Int, shop: Int, discount: Int) extends java.lang.Comparable[Visit] {
  override def compareTo(other: Visit): Int = timestamp - other.timestamp

  override def toString: String = s"$id $timestamp $visitor $shop $discount"
}
