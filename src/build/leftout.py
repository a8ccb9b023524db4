#!/usr/bin/env python3
"""Keeps the left-out list of pom.xml and README.md's "Left out" section in step.

  python3 src/build/leftout.py          recompute the list: compile (mvn -o clean compile), leave out each file that
                                        fails, repeat until the rest compiles; then rewrite the README section
  python3 src/build/leftout.py reset    the same, starting from an empty list (every file back in)
  python3 src/build/leftout.py readme   only rewrite the README section from the list in pom.xml

The reason given for a file is the first compiler error it had when it was left out.
"""
import json, os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/../..')
START = '<!-- LEFT-OUT LIST: files that do not compile yet (README, "Left out") -->'
END = '<!-- END OF LEFT-OUT LIST -->'
REASONS = 'target/leftout-reasons.json'
R_START, R_END = '<!-- left-out:start -->', '<!-- left-out:end -->'


def read_list():
    p = open('pom.xml').read()
    return set(re.findall(r'<exclude>([^<]+)</exclude>', p[p.index(START):p.index(END)]))


def write_list(ex):
    p = open('pom.xml').read()
    body = ''.join('\n                    <exclude>%s</exclude>' % e for e in sorted(ex))
    p = p[:p.index(START) + len(START)] + body + '\n                    ' + p[p.index(END):]
    open('pom.xml', 'w').write(p)


def compute(ex, fresh=False):
    reasons = json.load(open(REASONS)) if os.path.exists(REASONS) and not fresh else {}
    while True:
        write_list(ex)
        r = subprocess.run(['mvn', '-B', '-o', 'clean', 'compile'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = set()
        lines = log.splitlines()
        for i, line in enumerate(lines):
            if not line.startswith('[ERROR]'):
                continue
            m = re.search(r'(?:generated-sources/main|src/main/java)/(\S+?\.(?:kt|java))[:\[]\S* (.*)', line)
            if m:
                k = m.group(1).replace('$', '?')    # '?' matches the '$' of generated names in Maven's patterns
                bad.add(k)
                why = m.group(2)
                if why.startswith('cannot find symbol') and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
                    why += ': ' + lines[i + 1].split('symbol:', 1)[1].strip()
                reasons.setdefault(k, why[:150])
        print('left out %d, failing now %d' % (len(ex), len(bad)), flush=True)
        if r.returncode == 0 or not bad:
            if r.returncode != 0:
                sys.exit(log[-4000:])
            break
        ex |= bad
    os.makedirs('target', exist_ok=True)
    json.dump(reasons, open(REASONS, 'w'), indent=0)
    return ex, reasons


def readme(ex, reasons):
    lines = ['%d files of src/main/java do not compile yet and are left out (pom.xml, the list in '
             'maven-resources-plugin\'s copy-sources). Each with the first compiler error it had:' % len(ex), '']
    if not ex:
        lines = ['Every file of src/main/java compiles; the list is empty.']
    for e in sorted(ex):
        lines.append('- `%s`: %s' % (e, reasons.get(e, 'uses files that are left out').replace('`', "'")))
    r = open('README.md').read()
    r = r[:r.index(R_START) + len(R_START)] + '\n' + '\n'.join(lines) + '\n' + r[r.index(R_END):]
    open('README.md', 'w').write(r)


if __name__ == '__main__':
    arg = sys.argv[1] if len(sys.argv) > 1 else ''
    if arg == 'readme':
        readme(read_list(), json.load(open(REASONS)) if os.path.exists(REASONS) else {})
    else:
        ex, reasons = compute(set() if arg == 'reset' else read_list(), arg == 'reset')
        readme(ex, reasons)
