/*
 * Answers an opcode-5 query by counting the visits whose timestamp falls in a range.
 */
import scala.math.Ordering.Implicits._

case class VisitsInTimeFrame (start: Int, end: Int) extends Task {
  val OPCODE = 5

  override def solve(state: ApplicationState): Unit = {
    // Both bounds are inclusive, so start greater than end counts 0.
    println(toString + " " + state.visits.count(visit => visit.timestamp >= start && visit.timestamp <= end))
  }

  override def toString: String = {
    s"$OPCODE $start $end"
  }
}
