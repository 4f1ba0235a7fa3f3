/*
 * Checks FileUtil's folder, file-name, path and size helpers against a temporary folder that JUnit
 * creates and removes for each test.
 */
package kr.co.alvitec.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * FileUtil 테스트
 */
class FileUtilTest {

	@Test
	void foldersAreCheckedMadeAndRemoved(@TempDir Path dir) {
		// The parent folder does not exist yet, so createFolder has to make missing parents as
		// well.
		String folder = dir.resolve("upload/2026").toString();
		assertFalse(FileUtil.isFolder(folder));
		assertTrue(FileUtil.createFolder(folder));
		assertTrue(FileUtil.isFolder(folder));
		assertTrue(FileUtil.deleteFolder(folder));
		assertFalse(FileUtil.isFolder(folder));

		// With true, the overload creates the folder and returns it. With false, it returns the
		// File without creating anything.
		assertTrue(FileUtil.isFolder(folder, true).isDirectory());
		assertFalse(FileUtil.isFolder(dir.resolve("other").toString(), false).exists());
	}

	@Test
	void reNameSkipsExistingFilesAndSizeIsRead(@TempDir Path dir) throws Exception {
		// report.txt and report(1).txt both exist, so the first free name is report(2).txt. A name
		// that is free comes back unchanged. Both results are bare file names, without the folder.
		Files.write(dir.resolve("report.txt"), "hello".getBytes());
		Files.write(dir.resolve("report(1).txt"), "x".getBytes());

		String file = dir.resolve("report.txt").toString();
		assertEquals("report(2).txt", FileUtil.getFileReName(file));
		assertEquals("new.txt", FileUtil.getFileReName(dir.resolve("new.txt").toString()));
		// The size is the byte count, 5 for hello. A missing file gives 0 instead of an error.
		assertEquals(5, FileUtil.getFileSize(file));
		assertEquals(0, FileUtil.getFileSize(dir.resolve("none.txt").toString()));
		assertTrue(FileUtil.isFile(file));
		assertFalse(FileUtil.isFile(""));
	}

	@Test
	void namePartsComeOutOfThePath() {
		// The extension is taken after the last dot only, the base name keeps the earlier dot, and
		// the folder keeps its trailing slash.
		assertEquals("gz", FileUtil.fileExt("/data/backup.tar.gz"));
		assertEquals("backup.tar", FileUtil.fileBaseName("/data/backup.tar.gz"));
		assertEquals("/data/", FileUtil.getDirectory("/data/backup.tar.gz"));
		assertEquals("a" + File.separator + "b", FileUtil.getConvertFileSeparator("a/b"));
		// Everything from the last occurrence of the given string onward is cut. A path that does
		// not contain it gives an empty string.
		assertEquals("a/b/file", FileUtil.getReplaceFilePath("a/b/file.txt", "."));
		assertEquals("", FileUtil.getReplaceFilePath("a/b/file", "."));
		// The random name is made of lowercase letters and digits and is at least four characters
		// long.
		assertTrue(FileUtil.getRandomFileName().matches("[0-9a-z]{3}[0-9a-z]+"));
	}
}
