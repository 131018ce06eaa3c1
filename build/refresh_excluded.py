#!/usr/bin/env python3
"""Rewrites build/excluded-sources.txt: the files of src/main/java that do not compile yet.

A developer's tool, not part of the build. Run it after `mvn compile` has run once (it needs target/classes with the
unpacked AARs and R, and target/cp.txt from `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`):
    python3 build/refresh_excluded.py                      # the whole tree
    python3 build/refresh_excluded.py --part DIR [--base CLASSES]
It starts from every source file, compiles the Kotlin and Java files with kotlinc and javac, leaves out each file that
an error names, and repeats until both compile clean. With --part, only the files under DIR are tried (the list's
other entries stay as they are), compiled against CLASSES (default target/classes, which `mvn compile` fills with
the classes of every file in the build); without it, the libraries' classes (target/aar-classes) are the base. Lines of the list that begin with '#' or that follow a
'# kept:' header (files left out on purpose, with their reason) stay as they are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
M2 = os.path.expanduser("~/.m2/repository")
KV = "2.2.10"
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")


def m2(group, artifact, version):
    return os.path.join(M2, group.replace(".", "/"), artifact, version, f"{artifact}-{version}.jar")


KOTLINC_CP = [m2("org.jetbrains.kotlin", a, v) for a, v in [
    ("kotlin-compiler-embeddable", KV), ("kotlin-stdlib", KV), ("kotlin-script-runtime", KV),
    ("kotlin-reflect", "1.6.10"), ("kotlin-daemon-embeddable", KV)]] + [
    m2("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0"),
    m2("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"), m2("org.jetbrains", "annotations", "13.0")]


BASE = [os.path.join(T, "aar-classes")]


def classpath():
    libs = open(os.path.join(T, "cp.txt")).read().strip()
    return ":".join(BASE) + ":" + libs


def kept_entries():
    """Entries under a '# kept:' header: left out on purpose, never retried."""
    kept, header = [], []
    if not os.path.exists(LIST):
        return header, kept
    on = False
    for line in open(LIST):
        line = line.rstrip("\n")
        if line.startswith("# kept:"):
            on = True
        if on:
            kept.append(line)
        elif line.startswith("#"):
            header.append(line)
    return header, kept


def sources():
    out = []
    for ext in ("kt", "java"):
        out += glob.glob(os.path.join(ROOT, "src/main/java/**/*." + ext), recursive=True)
    out += glob.glob(os.path.join(ROOT, "stubs/**/*.kt"), recursive=True)
    out += glob.glob(os.path.join(ROOT, "stubs/**/*.java"), recursive=True)
    out += glob.glob(os.path.join(T, "generated-sources/r/**/*.java"), recursive=True)
    return sorted(out)


ERR = re.compile(r"^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+(?::\d+)?:? (?:error:)?")


def failing(output):
    bad = set()
    for line in output.splitlines():
        if line.startswith("e: ") or ": error:" in line:
            m = ERR.match(line)
            if m:
                bad.add(os.path.realpath(os.path.join(ROOT, m.group(1))))
    return bad


def run_kotlinc(files, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    argfile = os.path.join(T, "kotlinc.args")
    with open(argfile, "w") as f:
        f.write("\n".join(["-d", out, "-cp", classpath(), "-jvm-target", "17", "-nowarn", "-no-stdlib", "-no-reflect",
                           "-Xnullability-annotations=@android.annotation:warn", "-Xskip-prerelease-check",
                           "-Xsuppress-version-warnings",
                           "-Xplugin=" + os.path.join(T, "compiler-plugins/kotlin-compose-compiler-plugin-embeddable.jar"),
                           "-Xplugin=" + os.path.join(T, "compiler-plugins/kotlin-parcelize-compiler.jar"),
                           "-Xplugin=" + os.path.join(T, "compiler-plugins/kotlin-serialization-compiler-plugin-embeddable.jar")]
                          + files))
    p = subprocess.run(["java", "-Xmx" + os.environ.get("KOTLINC_XMX", "8g"), "-cp", ":".join(KOTLINC_CP), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "@" + argfile], capture_output=True, text=True, cwd=ROOT)
    return p.returncode, p.stdout + p.stderr


def run_javac(files, kout, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    argfile = os.path.join(T, "javac.args")
    with open(argfile, "w") as f:
        f.write("\n".join(["-d", out, "-cp", kout + ":" + classpath(), "--release", "17", "-proc:none", "-nowarn",
                           "-Xmaxerrs", "100000", "-encoding", "UTF-8"] + files))
    p = subprocess.run(["javac", "@" + argfile], capture_output=True, text=True, cwd=ROOT)
    return p.returncode, p.stdout + p.stderr


def report_outside(bad):
    """stubs/ and R are always built: a failure there is not something the list can leave out."""
    for f in sorted(bad):
        if not f.startswith(os.path.join(ROOT, "src/main/java/")):
            print("  always built, but fails:", os.path.relpath(f, ROOT), flush=True)


def main():
    header, kept = kept_entries()
    kept_paths = {os.path.join(ROOT, k) for k in kept if k and not k.startswith("#")}
    args = sys.argv[1:]
    part = os.path.join(ROOT, args[args.index("--part") + 1]) if "--part" in args else None
    if part:
        BASE[:] = [os.path.join(T, "classes")]
    if "--base" in args:
        BASE[:] = [os.path.abspath(args[args.index("--base") + 1])]
    every = [f for f in sources() if f not in kept_paths]
    excluded = set()
    outside = set()
    if part:
        inside = part.rstrip("/") + "/"
        listed = {os.path.join(ROOT, l.strip()) for l in open(LIST) if l.strip() and not l.startswith("#")}
        outside = {f for f in listed if not f.startswith(inside) and f not in kept_paths}
        every = [f for f in every if f.startswith(inside) or not f.startswith(os.path.join(ROOT, "src/main/java/"))]
    kout, jout = os.path.join(T, "fix-kotlin"), os.path.join(T, "fix-java")
    rnd = 0
    while True:
        rnd += 1
        files = [f for f in every if f not in excluded]
        if not any(f.endswith(".kt") for f in files):
            os.makedirs(kout, exist_ok=True)
            code, out = 0, ""
        else:
            code, out = run_kotlinc(files, kout)
        bad = failing(out) & set(map(os.path.realpath, files))
        print(f"round {rnd}: kotlinc on {len(files)} files: {len(bad)} failing (exit {code})", flush=True)
        if code != 0 and not bad:
            print(out[-3000:])
            sys.exit(1)
        report_outside(bad)
        if bad:
            excluded |= bad
            continue
        java = [f for f in files if f.endswith(".java")]
        code, out = run_javac(java, kout, jout)
        bad = failing(out) & set(map(os.path.realpath, java))
        print(f"round {rnd}: javac on {len(java)} files: {len(bad)} failing (exit {code})", flush=True)
        if code != 0 and not bad:
            print(out[-3000:])
            sys.exit(1)
        report_outside(bad)
        if not bad:
            break
        excluded |= bad
    rel = sorted(os.path.relpath(f, ROOT) for f in excluded | outside
                 if f.startswith(os.path.join(ROOT, "src/main/java")))
    with open(LIST, "w") as f:
        f.write("\n".join(header + rel + kept) + "\n")
    print(f"{len(rel)} files left out; {len(every) - len(excluded)} files compile in this run")


if __name__ == "__main__":
    main()
