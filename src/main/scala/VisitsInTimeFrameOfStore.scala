/*
 * Answers an opcode-8 query by counting one shop's visits within a timestamp range.
 */
import scala.math.Ordering.Implicits._

case class VisitsInTimeFrameOfStore (start: Int, end: Int, storeId: Int) extends Task {
  val OPCODE = 8

  override def solve(state: ApplicationState): Unit = {
    // Prints the echoed query, then the count; both bounds are inclusive.
    println(toString + " " + state.visits.count(visit => visit.shop == storeId && visit.timestamp >= start && visit.timestamp <= end))
  }

  override def toString: String = {
    s"$OPCODE $start $end $storeId"
  }
}
