import scala.annotation.tailrec

case class UsersWithBestBuyDiscountRate(k: Int) extends Task {
  val OPCODE = 7

  override def solve(state: ApplicationState): Unit = {
    val visits = state.visits.toList

    // Per visitor: number of discounted visits and the sum of their discounts
    @tailrec
    def userStatsHelper(visits: List[Visit], result: Map[Int, (Int, Int)]): Map[Int, (Int, Int)] = {
      if (visits.isEmpty) result
      else {
        val visit = visits.head
        val uid = visit.visitor
        val discount = visit.discount
        val buy = discount > 0
        // Visitors with no discounted visit still get a (0, 0) entry and rank with rate 0, after every
        // visitor with a discounted visit.
        val pair = if (result.contains(uid)) result(uid) else (0, 0)
        userStatsHelper(visits.tail,
          if (buy) result + (uid -> (pair._1 + 1, pair._2 + discount))
          else result + (uid -> pair)
        )
      }
    }

    def userStats(visits: List[Visit]) = {
      userStatsHelper(visits, Map())
        .map { case (uid, (nDisc, totalDiscount)) => (uid, if (nDisc == 0) 0.0 else 1.0 * nDisc / totalDiscount) }
        .toList.sortWith((p1, p2) => {
          if (p1._2 > p2._2) true
          else if (p2._2 > p1._2) false
          else p1._1 < p2._1
      })
    }

    // The count printed is the smaller of k and the number of visitors.
    println(s"$toString ${k min userStats(visits).length} ${userStats(visits).take(k).map(_._1).mkString(" ")}")
  }

  override def toString: String = s"$OPCODE $k"
}
