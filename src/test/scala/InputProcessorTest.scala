/*
 * JUnit checks on InputProcessor and TaskGenerator. Running main with a visit count and a query
 * count writes ref_file.txt: the task count first, then one line per task, with shop lines first.
 * Visit timestamps come out sorted, and generated invites never pair a user with themselves.
 * Running main without arguments prints a usage line and exits with status zero.
 */
import java.nio.file.{Files, Paths}

import org.junit.Assert._
import org.junit.Test

import scala.jdk.CollectionConverters._

class InputProcessorTest {
  @Test def startWritesTheTaskCountThenOneLinePerTaskShopsFirst(): Unit = {
    InputProcessor.main(Array("20", "10"))
    val lines = Files.readAllLines(Paths.get("ref_file.txt")).asScala.toList
    assertEquals(lines.head.toInt, lines.tail.size)
    assertEquals(List("1 0 0.754 1.619", "1 1 0.362 3.255"), lines.slice(1, 3))
    assertEquals(InputProcessor.shops.size, lines.tail.takeWhile(_.startsWith("1 ")).size)
    // Opcodes 5 and up are the query tasks, so exactly the 10 requested queries must appear among
    // the lines.
    assertEquals(10, lines.tail.count(_.split(" ").head.toInt >= 5))
  }

  @Test def visitTimesAreSecondsSinceTheStartOf2016(): Unit = {
    val times = InputProcessor.visits.map(_.timestamp)
    assertEquals(86400, InputProcessor.visits.find(_.id == 0).get.timestamp)
    assertTrue(times.head >= 0)
    assertEquals(times.sorted, times)
  }

  @Test def generatedInvitesJoinTwoDifferentUsers(): Unit = {
    // Seeding the shared Random makes the generated updates the same on every run.
    scala.util.Random.setSeed(1)
    val invites = TaskGenerator.generateUpdates(InputProcessor.visits, InputProcessor.shops).collect {
      case RegisterInvite(invite) => invite
    }
    assertEquals(Nil, invites.filter(invite => invite.invitor == invite.invitee))
  }

  @Test def withoutTwoArgumentsPrintsTheUsageLine(): Unit = {
    val java = Paths.get(System.getProperty("java.home"), "bin", "java").toString
    // Starts a separate JVM on the test classpath with no arguments, so the usage output and the
    // exit code can be captured.
    val process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "InputProcessor").start()
    val out = new String(process.getInputStream.readAllBytes()).trim
    assertEquals(0, process.waitFor())
    assertEquals("Usage: java -jar sd.jar nVisits nQueries", out)
  }
}
