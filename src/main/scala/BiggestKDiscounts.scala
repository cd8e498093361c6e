/**
 * Prints the opcode, k and shop id, then the count shown (at most k) and that shop's k largest
 * visit discounts, largest first.
 */
case class BiggestKDiscounts(k: Int, storeId: Int) extends Task {
  val OPCODE = 9

  override def solve(state: ApplicationState): Unit = {
    val discounts = state.visits.toList.filter(_.shop == storeId).map(_.discount).sortWith(_ > _).take(k)
    println(toString + " " + Math.min(k, discounts.length) + " " + discounts.mkString(" "))
  }

  override def toString: String = s"$OPCODE $k $storeId"
}
