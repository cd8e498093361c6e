/**
 * Prints the opcode and both bounds, then the summed discount of every visit in that timestamp
 * range, or zero when none match.
 */
case class TotalDiscountInTimeFrame(start: Int, end: Int) extends Task {
  val OPCODE = 6

  override def solve(state: ApplicationState): Unit = {
    // Both bounds are inclusive, as in VisitsInTimeFrame.
    println(toString + " " + state.visits.filter(visit => visit.timestamp >= start && visit.timestamp <= end).map(_.discount).sum)
  }

  override def toString: String = s"$OPCODE $start $end"
}
