/*
 * Runs each task's solve against small fixed states and compares the expected string with the
 * final line of ref_file.txt. Update tasks start from an empty state; queries use the shared
 * fixture below.
 */
import java.nio.file.{Files, Paths}

import org.junit.Assert._
import org.junit.Test

import scala.collection.mutable.Buffer

class TaskTest {
  /**
   * readAllLines rereads the whole file on each call, so only the line written last counts and
   * earlier tests' output is ignored.
   */
  private def answer(task: Task, state: ApplicationState): String = {
    task.solve(state)
    val lines = Files.readAllLines(Paths.get("ref_file.txt"))
    lines.get(lines.size - 1)
  }

  // Invite groups {1,2,3} (4 visits), {4,5,6} (5 visits) and {8,9} (4 visits); user 7 is alone.
  private def state() = new ApplicationState(
    Buffer(Visit(0, 0, 1, 0, 10), Visit(1, 86400, 2, 0, 8), Visit(2, 86405, 1, 0, 30),
      Visit(3, 172800, 3, 1, 20), Visit(4, 259200, 4, 1, 5), Visit(5, 259300, 5, 1, 10),
      Visit(6, 259400, 6, 1, 40), Visit(7, 345600, 6, 1, 5), Visit(8, 345700, 4, 1, 15),
      Visit(9, 345800, 8, 1, 25), Visit(10, 345900, 9, 1, 10), Visit(11, 346000, 8, 1, 20),
      Visit(12, 346100, 9, 1, 30)),
    Buffer(Shop(0, 0.0, 0.0), Shop(1, 3.0, 4.0)),
    Buffer.tabulate(9)(i => User(i + 1, 3.0 * (i + 1), 4.0 * (i + 1))),
    Buffer(Invite(1, 2), Invite(2, 3), Invite(4, 5), Invite(4, 6), Invite(8, 9)))

  @Test def updatesStoreAndEchoThemselves(): Unit = {
    val s = new ApplicationState(Buffer(), Buffer(), Buffer(), Buffer())
    assertEquals("1 0 1.5 2.0", answer(AddShop(Shop(0, 1.5, 2.0)), s))
    assertEquals("2 1 3.0 4.0", answer(AddUser(User(1, 3.0, 4.0)), s))
    assertEquals("3 1 2", answer(RegisterInvite(Invite(1, 2)), s))
    assertEquals("4 0 60 1 0 5", answer(RegisterVisit(Visit(0, 60, 1, 0, 5)), s))
    assertEquals((Buffer(Shop(0, 1.5, 2.0)), Buffer(User(1, 3.0, 4.0)), Buffer(Invite(1, 2)), Buffer(Visit(0, 60, 1, 0, 5))),
      (s.stores, s.users, s.invites, s.visits))
  }

  @Test def timeFrameQueriesIncludeBothBounds(): Unit = {
    // Visits 0 and 1 sit at 0 and 86400, so the count of 2 includes the upper bound.
    assertEquals("5 0 86400 2", answer(VisitsInTimeFrame(0, 86400), state()))
    // Visits 1, 2 and 3 fall in the range: 8 + 30 + 20 = 58.
    assertEquals("6 86400 172800 58", answer(TotalDiscountInTimeFrame(86400, 172800), state()))
    assertEquals("8 0 172800 0 3", answer(VisitsInTimeFrameOfStore(0, 172800, 0), state()))
  }

  @Test def shopQueriesRankLargestFirstAndCountAtMostK(): Unit = {
    assertEquals("9 2 0 2 30 10", answer(BiggestKDiscounts(2, 0), state()))
    // Shop 0's distinct visitors are users 1 and 2, at (3,4) and (6,8), which are 5.0 and 10.0
    // from (0,0); k is 5 but the count printed is 2.
    assertEquals("10 5 0 2 10.0 5.0", answer(BiggestKClientDistances(5, 0), state()))
    assertEquals("11 1 1 1 4", answer(MostKCrowdedDays(1, 1), state()))
  }

  @Test def visitorQueryRanksByRateThenLowerId(): Unit = {
    assertEquals("7 4 4 2 4 5 1", answer(UsersWithBestBuyDiscountRate(4), state()))
    val s = new ApplicationState(Buffer(Visit(0, 0, 1, 0, 0), Visit(1, 1, 2, 0, 40), Visit(2, 2, 3, 0, 10)), Buffer(), Buffer(), Buffer())
    assertEquals("7 3 3 3 2 1", answer(UsersWithBestBuyDiscountRate(3), s))
  }

  @Test def inviteQueries(): Unit = {
    assertEquals("12 4 1 2 3 3", answer(DistinctGroupsOfUsers(), state()))
    assertEquals("13 4", answer(UserWithMostInvites(), state()))
    assertEquals("14 2", answer(LongestInviteChainSize(), state()))
    // The groups total 4, 5 and 4 visits, so group 4 leads and the tie between groups 1 and 8 goes
    // to the lower id. User 7 is in no invite, so only 3 groups print.
    assertEquals("15 5 3 4 1 8", answer(TopKGroupsWithMostVisitsOverall(5), state()))
    assertEquals("15 1 1 4", answer(TopKGroupsWithMostVisitsOverall(1), state()))
    // Each average is the group's visits over its size: 4/3, 5/3 and 4/2.
    assertEquals("16 3 1 1.3333333333333333 4 1.6666666666666667 8 2.0", answer(AverageVisitsPerUserForEachGroup(), state()))
    assertEquals("17", answer(NewStoreCoordinates(), state()))
  }

  @Test def taskManagerRunsTheTasksInOrderOnTheStartingLists(): Unit = {
    // The starting visit (discount 5 at time 50) plus the registered one (7 at time 100) give the
    // total of 12, so a later task sees an earlier update.
    new TaskManager().process(List(RegisterVisit(Visit(1, 100, 1, 0, 7)), TotalDiscountInTimeFrame(0, 100), NewStoreCoordinates()),
      List(User(1, 0.0, 0.0)), List(Shop(0, 1.0, 1.0)), List(Invite(1, 2)), List(Visit(0, 50, 1, 0, 5)))
    val lines = Files.readAllLines(Paths.get("ref_file.txt"))
    assertEquals(java.util.List.of("4 1 100 1 0 7", "6 0 100 12", "17"), lines.subList(lines.size - 3, lines.size))
  }
}
